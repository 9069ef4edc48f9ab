/*
 * Entry for one priority game inside a sport's picker: it keeps the game, takes its parent id from
 * the sport id set through withSportId, and binds nothing.
 */
package com.cydedor.livebet.offer.adapter.items;

import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.livebet.adapter.BaseViewHolder;
import com.cydedor.livebet.offer.adapter.OfferViewHolder;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

public class LiveBetPriorityGameItem extends LiveBetBaseItem {
    /**
     * Stays 0 until withSportId is called, so an untagged item reports parent 0.
     */
    private long sportId;
    private final LiveBetSubGameContainer priorityGame;

    public LiveBetPriorityGameItem(LiveBetSubGameContainer priorityGame) {
        this.priorityGame = priorityGame;
    }

    public void bindView(OfferViewHolder viewHolder, int position) {

    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        bindView((OfferViewHolder) holder, position);
    }

    @Override
    public long parentId() {
        return sportId;
    }

    public LiveBetPriorityGameItem withSportId(long sportId) {
        this.sportId = sportId;
        return this;
    }

    @Override
    public int getLayoutType() {
        return LiveBetLayouts.item_priority_game;
    }
}
