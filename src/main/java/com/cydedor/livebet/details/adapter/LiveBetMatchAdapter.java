/*
 * Keeps a flat RecyclerView list of match-detail rows, where each game header row is followed by
 * its sub-game rows only while that header is expanded. setHeaders takes the full list of
 * top-level items. On the first load it simply appends them; on later loads it copies each old
 * header's expanded flag onto the new header with the same game id and then rebuilds the list.
 * expandItems and collapseItemsForGame change the list in place for a single header and send
 * fine-grained notifications, while rebuilds call notifyDataSetChanged. getAdapterData exposes the
 * list to the sticky-header library.
 */
package com.cydedor.livebet.details.adapter;

import android.view.View;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.livebet.details.adapter.items.BaseMatchDetailsItem;
import com.cydedor.livebet.details.adapter.items.MatchGameHeaderItem;
import com.cydedor.livebet.details.adapter.items.MatchSubGameDetailsItem;

import java.util.HashMap;
import java.util.List;

public class LiveBetMatchAdapter extends CommonListAdapter<BaseMatchDetailsItem, LiveBetMatchDetailsHolder> implements StickyHeaderHandler {

    public LiveBetMatchAdapter(List<BaseMatchDetailsItem> items) {
        super(items);
    }

    @Override
    protected LiveBetMatchDetailsHolder createViewHolder(View itemView) {
        return new LiveBetMatchDetailsHolder(itemView);
    }

    @Override
    public List<?> getAdapterData() {
        return items;
    }

    /**
     * An empty adapter means this is the first load, so there are no expanded states to carry
     * over.
     */
    public void setHeaders(List<BaseMatchDetailsItem> liveBetMatchDetailsItems) {
        if(items.size() == 0){
            populateListBasedOnHeaders(liveBetMatchDetailsItems);
        } else {
            updateListWithNewValues(liveBetMatchDetailsItems);
        }
    }

    private void updateListWithNewValues(List<BaseMatchDetailsItem> liveBetMatchDetailsItems) {

        // Maps the incoming headers by game id, widened to long. If two incoming headers share a
        // game id, the later one wins, and only that one receives the carried state.
        HashMap<Long, BaseMatchDetailsItem> updatedHeaders = new HashMap<>();
        for(int i = 0; i < liveBetMatchDetailsItems.size(); ++i){
            if(liveBetMatchDetailsItems.get(i) instanceof MatchGameHeaderItem){
                updatedHeaders.put((long) ((MatchGameHeaderItem) liveBetMatchDetailsItems.get(i)).getGame().getGameId(), liveBetMatchDetailsItems.get(i));
            }
        }

        // New headers with no old match keep whatever expanded flag they arrived with. The old
        // header objects are dropped after this loop.
        for(int j = 0; j < items.size(); ++j){
            if(items.get(j) instanceof MatchGameHeaderItem){
                MatchGameHeaderItem headerItem = (MatchGameHeaderItem) items.get(j);
                if(updatedHeaders.containsKey((long) headerItem.getGame().getGameId())){
                    ((MatchGameHeaderItem) updatedHeaders.get((long) headerItem.getGame().getGameId())).setExpanded(headerItem.isExpanded());
                }
            }
        }

        // The list is cleared before repopulating so that rows are not duplicated.
        items.clear();
        populateListBasedOnHeaders(liveBetMatchDetailsItems);
    }

    private void populateListBasedOnHeaders(List<BaseMatchDetailsItem> liveBetMatchDetailsItems) {
        // Example: incoming [A, B], where A is expanded with two children and B is collapsed,
        // yields [A, a1, a2, B].
        for (int i = 0; i < liveBetMatchDetailsItems.size(); i++) {
            BaseMatchDetailsItem item = liveBetMatchDetailsItems.get(i);
            items.add(item);
            if (item instanceof MatchGameHeaderItem) {
                insertChildItemsIfExpanded((MatchGameHeaderItem) item);
            }
        }
        notifyDataSetChanged();
    }

    private void insertChildItemsIfExpanded(MatchGameHeaderItem item) {
        int index = 0;
        // Because the expanded check sits in the loop condition, a collapsed header adds nothing.
        // The cast assumes every child is a MatchSubGameDetailsItem; a child of any other type
        // throws ClassCastException.
        while (item.isExpanded() && index < item.getTransformedChildItems().size()) {
            MatchSubGameDetailsItem matchSubGameDetailsItem = (MatchSubGameDetailsItem) item.getTransformedChildItems().get(index);
            items.add(matchSubGameDetailsItem);
            index++;
        }
    }

    /**
     * adapterPosition is where the first child goes; MatchGameHeaderItem passes its own position
     * plus one. The rows inserted are the same objects the header holds.
     */
    public void expandItems(int adapterPosition, List<BaseMatchDetailsItem> childItems) {
        items.addAll(adapterPosition, childItems);
        notifyItemRangeInserted(adapterPosition, childItems.size());
    }

    public void collapseItemsForGame(long parentId) {
        // Walks backwards so that removing a row does not shift the indices still to be visited.
        // Every sub-game row whose parent id equals the given id is removed, wherever it sits, and
        // each removal gets its own notifyItemRemoved.
        for(int index = items.size() - 1; index >= 0; index--) {
            if (isChildItem(index) && hasValidParentId(parentId, index)) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    /**
     * isChildItem is checked first, so only sub-game rows reach this comparison.
     */
    private boolean hasValidParentId(long gameId, int index) {
        BaseMatchDetailsItem item = items.get(index);
        return item.getParentId() == gameId;
    }

    private boolean isChildItem(int index) {
        BaseMatchDetailsItem item = items.get(index);
        return item instanceof MatchSubGameDetailsItem;
    }

}
