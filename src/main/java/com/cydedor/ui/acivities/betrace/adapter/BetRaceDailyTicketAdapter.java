/*
 * Shows BetRaceDailyTicketItem rows through the shared CommonListAdapter, supplying just the step
 * that wraps each inflated row view in a BetRaceDailyTicketViewHolder.
 */
package com.cydedor.ui.acivities.betrace.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;

import java.util.List;

public class BetRaceDailyTicketAdapter extends CommonListAdapter<BetRaceDailyTicketItem, BetRaceDailyTicketViewHolder> {

    public BetRaceDailyTicketAdapter(List<BetRaceDailyTicketItem> items) {
        super(items);
    }

    @Override
    protected BetRaceDailyTicketViewHolder createViewHolder(View view) {
        return new BetRaceDailyTicketViewHolder(view);
    }
}
