/*
 * Sport header variant with the redesigned layout; its bind does nothing, and it marks its row
 * selected when its sport id is in the given list.
 */
package com.cydedor.livebet.offer.adapter.items;

import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.livebet.adapter.BaseViewHolder;
import com.cydedor.livebet.offer.adapter.OfferViewHolder;
import com.cydedor.livebet.offer.models.LiveBetSport;

import java.util.List;

public class LiveBetRedesignedSportHeaderItem extends LiveBetSportHeaderItem {

    public LiveBetRedesignedSportHeaderItem(LiveBetSport sport) {
        super(sport);
    }

    @Override
    public void bindView(OfferViewHolder viewHolder, int position) {
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        bindView((OfferViewHolder) holder, position);
    }

    @Override
    public int getLayoutType() {
        return LiveBetLayouts.item_livebet_sport_header_redesigned;
    }

    @Override
    public void highlightSportSelection(OfferViewHolder holder, List<Long> selectedIds) {
        // contains boxes the long sport id to a Long and compares with equals, so id 5 matches an
        // entry 5L; the row is deselected when the id is absent.
        holder.itemView.setSelected(selectedIds.contains(super.getSportId()));
    }
}
