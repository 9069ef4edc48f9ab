/*
 * Header entry for the jackpot block of the offer list: it uses a fixed layout, binds nothing and
 * reports a fixed negative parent id.
 */
package com.cydedor.livebet.offer.adapter.items;

import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.livebet.adapter.BaseViewHolder;
import com.cydedor.livebet.offer.adapter.OfferViewHolder;

public class LiveBetJackpotHeaderItem extends LiveBetBaseItem {

    public void bindView(OfferViewHolder viewHolder, int position) {

    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        bindView((OfferViewHolder) holder, position);
    }

    @Override
    public long parentId() {
        // The same constant for every jackpot header.
        return -101;
    }

    @Override
    public int getLayoutType() {
        return LiveBetLayouts.item_jackpot_header_basic;
    }
}
