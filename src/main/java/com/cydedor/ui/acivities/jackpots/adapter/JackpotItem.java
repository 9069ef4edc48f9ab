/*
 * Base row model shared by every jackpot item. It holds the response record, the money formatter
 * and a per-item date format, and it fixes the one row layout all subclasses use. Its own bindView
 * draws nothing and queryItems returns an empty array, so each subclass overrides both.
 */
package com.cydedor.ui.acivities.jackpots.adapter;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.adapter.search.QuerableInterface;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class JackpotItem implements BaseListItem<JackpotViewHolder>, QuerableInterface {
    protected final SimpleDateFormat dateFormat;
    protected final LiveBetJackpotResponse liveBetJackpotResponse;
    protected final MoneyInputFormat moneyInputFormat;

    public JackpotItem(LiveBetJackpotResponse liveBetJackpotResponse, MoneyInputFormat moneyInputFormat) {
        // Each item builds its own formatter in the device locale. A time renders as two-digit
        // day, two-digit month and four-digit year, then 24-hour hours and minutes.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        this.liveBetJackpotResponse = liveBetJackpotResponse;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public void bindView(JackpotViewHolder holder, int position) {

    }

    @Override
    public int getLayoutType() {
        return R.layout.item_jackpot;
    }

    @Override
    public String[] queryItems() {
        return new String[0];
    }
}
