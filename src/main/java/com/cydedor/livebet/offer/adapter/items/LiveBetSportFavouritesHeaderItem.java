/*
 * Sport header for favourites that keeps the base header's layout and parent id but binds nothing.
 */
package com.cydedor.livebet.offer.adapter.items;

import com.cydedor.livebet.adapter.BaseViewHolder;
import com.cydedor.livebet.offer.adapter.OfferViewHolder;
import com.cydedor.livebet.offer.models.LiveBetSport;

public class LiveBetSportFavouritesHeaderItem extends LiveBetSportHeaderItem {
    public LiveBetSportFavouritesHeaderItem(LiveBetSport sport) {
        super(sport);
    }

    @Override
    public void bindView(OfferViewHolder viewHolder, int position) {
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        // Routes the generic bind to the typed no-op.
        bindView((OfferViewHolder) holder, position);
    }
}
