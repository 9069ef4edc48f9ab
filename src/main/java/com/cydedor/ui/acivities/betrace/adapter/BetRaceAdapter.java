/*
 * Reuses the marathon list adapter unchanged for the bet race screen, passing its screen items and
 * rank-row listener straight to the MarathonAdapter constructor.
 */
package com.cydedor.ui.acivities.betrace.adapter;

import com.cydedor.ui.acivities.marathon.adapter.MarathonAdapter;
import com.cydedor.ui.acivities.marathon.adapter.MarathonRangPlayersItem;
import com.cydedor.ui.acivities.marathon.adapter.MarathonScreenItem;

import java.util.List;

public class BetRaceAdapter extends MarathonAdapter {

    public BetRaceAdapter(List<MarathonScreenItem> items, MarathonRangPlayersItem.Listener listener) {
        super(items, listener);
    }
}
