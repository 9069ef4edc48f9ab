/*
 * Holds the row view for a daily ticket square and caches its rang text view, looked up once when
 * the holder is built.
 */
package com.cydedor.ui.acivities.betrace.adapter;

import android.view.View;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseViewHolder;

public class BetRaceDailyTicketViewHolder extends BaseViewHolder {

    public TextView rang;

    public BetRaceDailyTicketViewHolder(View itemView) {
        super(itemView);
        rang = itemView.findViewById(R.id.rang);
    }
}
