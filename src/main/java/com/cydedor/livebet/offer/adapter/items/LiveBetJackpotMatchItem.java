/*
 * Match entry that behaves like LiveBetMatchItem, including its bind, equality and parent id, but
 * inflates the jackpot match layout.
 */
package com.cydedor.livebet.offer.adapter.items;

import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.models.livebet.LiveBetMatch;

public class LiveBetJackpotMatchItem extends LiveBetMatchItem {
    public LiveBetJackpotMatchItem(LiveBetMatch liveBetMatch) {
        super(liveBetMatch);
    }
    @Override
    public int getLayoutType() {
        return LiveBetLayouts.item_live_bet_jackpot_match;
    }
}
