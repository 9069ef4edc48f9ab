/*
 * Drives the marathon screen list, holding its rows and refreshing fixed positions when data
 * arrives: position 0 must be the rank-list row and position 1 the personal-status row.
 */
package com.cydedor.ui.acivities.marathon.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.models.betrace.PlayerRank;

import java.util.List;

public class MarathonAdapter extends CommonListAdapter<MarathonScreenItem, MarathonScreenViewHolder> {

    private MarathonRangPlayersItem.Listener listener;

    public MarathonAdapter(List<MarathonScreenItem> items, MarathonRangPlayersItem.Listener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected MarathonScreenViewHolder createViewHolder(View view) {
        return new MarathonScreenViewHolder(view);
    }

    /**
     * Re-attaches the search listener to row 0 before binding, so search callbacks reach the
     * caller only after this has run; an empty list is ignored.
     */
    public void setParticipants(List<RangListItem> participants) {
        if (items != null && items.size() > 0) {
            ((MarathonRangPlayersItem) items.get(0)).setListener(listener);
            ((MarathonRangPlayersItem) items.get(0)).showParticipants(participants);
            notifyItemChanged(0);
        }
    }

    /**
     * Needs at least two rows with a MarathonMyStatusItem at index 1, otherwise the get or the
     * cast throws.
     */
    public void setMyStats(PlayerRank me) {
        ((MarathonMyStatusItem) items.get(1)).showMyInfo(me);
        notifyItemChanged(1);
    }
}
