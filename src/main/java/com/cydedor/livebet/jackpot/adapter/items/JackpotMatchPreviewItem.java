/*
 * Base for jackpot preview list items. It stores the jackpot response and money formatter that
 * subclasses read in bindView. It also stores a match, which every shown subclass passes as null.
 */
package com.cydedor.livebet.jackpot.adapter.items;

import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.livebet.jackpot.adapter.JackpotMatchPreviewViewHolder;
import com.cydedor.models.livebet.LiveBetJackpotResponse;
import com.cydedor.models.livebet.LiveBetMatch;

public abstract class JackpotMatchPreviewItem implements BaseListItem<JackpotMatchPreviewViewHolder> {

    private final LiveBetMatch liveBetMatch;
    protected final LiveBetJackpotResponse jackpot;
    protected final MoneyInputFormat moneyInputFormat;

    /**
     * Stores every argument as given, with no null checks.
     */
    public JackpotMatchPreviewItem(LiveBetJackpotResponse jackpot, LiveBetMatch liveBetMatch, MoneyInputFormat moneyInputFormat) {
        this.jackpot = jackpot;
        this.liveBetMatch = liveBetMatch;
        this.moneyInputFormat = moneyInputFormat;
    }
}
