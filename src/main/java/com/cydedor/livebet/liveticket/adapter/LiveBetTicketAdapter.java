/*
 * Feeds the live bet ticket list: items sit in the inherited items list and holders come from
 * createViewHolder. setData, removePosition and updateRow change that list, then tell the view
 * which positions changed.
 */
package com.cydedor.livebet.liveticket.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.livebet.liveticket.adapter.items.BaseLiveBetTicketItem;
import com.cydedor.livebet.liveticket.adapter.items.LiveBetTicketRowItem;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.List;

/**
 * The {@link RecyclerView.Adapter} implementation for {@link BaseListItem}.
 */
public class LiveBetTicketAdapter extends CommonListAdapter<BaseLiveBetTicketItem, LiveBetTicketItemHolder> {

    public LiveBetTicketAdapter(List<BaseLiveBetTicketItem> items) {
        super(items);
    }

    @Override
    protected LiveBetTicketItemHolder createViewHolder(View view) {
        return new LiveBetTicketItemHolder(view);
    }

    public void setData(List<BaseLiveBetTicketItem> data) {
        // Refills the same inherited list instead of replacing it, then redraws everything, since
        // the change is not tracked per position.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void removePosition(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void updateRow(LiveBetMatch match) {
        for (int i = 0; i < items.size(); i++) {
            // Every item is cast to LiveBetTicketRowItem, so the list may hold only row items. The
            // loop does not stop at the first hit, so every row for that match id is updated and
            // redrawn.
            if (((LiveBetTicketRowItem)items.get(i)).getLiveBetRow().getLiveMatchId() == match.getId()) {
                ((LiveBetTicketRowItem)items.get(i)).updateRowInfo(match);
                notifyItemChanged(i);
            }
        }
    }
}
