/*
 * Holds the ordinal number and quota text views of one quota-table row, bound by ButterKnife when
 * the holder is created.
 */
package com.cydedor.greektombo.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.greektombo.R;

public class QuotaTableViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ordinal_number)
    TextView ordinalNumber;
    @BindView(R.id.quota)
    TextView quota;

    public QuotaTableViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
