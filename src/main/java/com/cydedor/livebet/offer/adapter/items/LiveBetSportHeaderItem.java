/*
 * Header entry for one sport: it holds the sport, reports parent id 0, and exposes the sport's id
 * and name. Binding and selection highlighting are left empty for subclasses to override.
 */
package com.cydedor.livebet.offer.adapter.items;

import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.livebet.adapter.BaseViewHolder;
import com.cydedor.livebet.offer.adapter.OfferViewHolder;
import com.cydedor.livebet.offer.models.LiveBetSport;

import java.util.List;

public class LiveBetSportHeaderItem extends LiveBetBaseItem {
    private final LiveBetSport sport;

    public LiveBetSportHeaderItem(LiveBetSport sport) {
        this.sport = sport;
    }

    public void bindView(OfferViewHolder viewHolder, int position) {
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        bindView((OfferViewHolder) holder, position);
    }

    @Override
    public long parentId() {
        // Every sport header shares parent 0, while match, chooser and priority-game items use the
        // sport id as their parent.
        return 0;
    }

    @Override
    public int getLayoutType() {
        return LiveBetLayouts.item_livebet_sport_header;
    }

    public long getSportId() {

        return sport.getId();
    }

    protected String getSportName() {
        return sport.getName();
    }

    /**
     * This base version ignores the holder and the ids; the redesigned header overrides it to set
     * the row's selected state.
     */
    public void highlightSportSelection(OfferViewHolder holder, List<Long> selectedIds) {
    }
}
