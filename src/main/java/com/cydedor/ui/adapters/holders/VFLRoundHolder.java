/*
 * Holds the round-number text view of one list row. The constructor has ButterKnife fill the
 * annotated field from the row view.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class VFLRoundHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.round_number)
    public TextView roundNumber;

    public VFLRoundHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
