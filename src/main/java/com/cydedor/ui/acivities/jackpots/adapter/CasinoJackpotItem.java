/*
 * Binds one casino jackpot record to a list row. The label shows the record's jackpot name, and
 * the row also gets the formatted payout, the winner and the fire time, while the short label is
 * hidden. Search matches on the winner and then the jackpot name.
 */
package com.cydedor.ui.acivities.jackpots.adapter;

import android.view.View;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.Date;

public class CasinoJackpotItem extends JackpotItem {

    public CasinoJackpotItem(LiveBetJackpotResponse liveBetJackpotResponse, MoneyInputFormat moneyInputFormat) {
        super(liveBetJackpotResponse, moneyInputFormat);
    }

    @Override
    public void bindView(JackpotViewHolder holder, int position) {
        // The short label is set explicitly on each bind because rows are recycled, and other item
        // types make it visible.
        holder.jackpotShortLabel.setVisibility(View.GONE);
        holder.jackpotLabel.setText(liveBetJackpotResponse.getJackpotName());
        holder.jackpotValue.setText(moneyInputFormat.formatPayout(liveBetJackpotResponse.getValue()));
        holder.jackpotTid.setText(liveBetJackpotResponse.getWinner());

        DrawableUtils.gradientText(holder.jackpotValue);

        // If the record has no time, or formatting fails, the exception is logged and the field is
        // blanked, so a recycled row never keeps an earlier item's time.
        try {
            holder.jackpotFireTime.setText(dateFormat.format(new Date(liveBetJackpotResponse.getTime().getTimeInMillis())));
        } catch (Exception e) {
            e.printStackTrace();
            holder.jackpotFireTime.setText("");
        }
    }

    @Override
    public String[] queryItems() {
        return new String[]{liveBetJackpotResponse.getWinner(), liveBetJackpotResponse.getJackpotName()};
    }
}
