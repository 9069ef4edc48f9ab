/*
 * Row holder for a quota table with two text cells. ButterKnife.bind in the constructor fills
 * numberOfBalls and quota from the row view through the matching _ViewBinding class.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;

import com.cydedor.R;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LottoQuotaTableViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.number_of_balls)
    public TextView numberOfBalls;

    @BindView(R.id.quota)
    public TextView quota;

    public LottoQuotaTableViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
