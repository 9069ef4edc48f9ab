/*
 * Uses the parent's sport header behaviour unchanged, but points it at the redesigned header
 * layout. It also sets the offer header to hidden and the sticky offer header to visible again
 * once the parent's common binding has finished.
 */
package com.cydedor.livebet.offer.adapter.items;

import android.view.View;

import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.livebet.offer.adapter.OfferViewHolder;
import com.cydedor.livebet.offer.models.LiveBetSport;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.List;

public class LiveBetSportRedesignedItem extends LiveBetSportItem {

    public LiveBetSportRedesignedItem(LiveBetSport sport, List<LiveBetSubGameContainer> priorityGames, ApplicationSettingsLoader settingsLoader) {
        super(sport, priorityGames, settingsLoader);
    }

    @Override
    public int getLayoutType() {
        // The adapter picks this redesigned layout instead of the base header layout.
        return LiveBetLayouts.item_live_bet_header_redesigned;
    }

    @Override
    protected void bindViewCommon(OfferViewHolder viewHolder, int position) {
        super.bindViewCommon(viewHolder, position);
        viewHolder.getLayoutOfferSportHeader().setVisibility(View.GONE);
        viewHolder.getLayoutStickyOfferSportHeader().setVisibility(View.VISIBLE);
    }
}
