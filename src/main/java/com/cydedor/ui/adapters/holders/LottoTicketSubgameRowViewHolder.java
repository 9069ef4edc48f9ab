/*
 * Holder for a ticket sub-game row showing name, handicap and quota. ButterKnife.bind in the
 * constructor assigns the three fields, and any id absent from the layout leaves its field null.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;

import com.cydedor.R;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LottoTicketSubgameRowViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.handicap)
    public TextView handicap;

    @BindView(R.id.quota)
    public TextView quota;

    public LottoTicketSubgameRowViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
