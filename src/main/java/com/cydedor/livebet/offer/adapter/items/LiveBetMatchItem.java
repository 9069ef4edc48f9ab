/*
 * Concrete match entry for the offer list; withInputFormat swaps the money format and returns
 * this, so it chains after construction.
 */
package com.cydedor.livebet.offer.adapter.items;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.livebet.LiveBetMatch;

public class LiveBetMatchItem extends AbstractMatchItem {


    public LiveBetMatchItem(LiveBetMatch liveBetMatch) {
        super(liveBetMatch);

    }

    public LiveBetMatchItem withInputFormat(MoneyInputFormat format) {
        setMoneyInputFormat(format);
        return this;
    }
}
