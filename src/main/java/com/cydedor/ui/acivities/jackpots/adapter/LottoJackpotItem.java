/*
 * Binds a lotto jackpot record to a row. The short label is shown, the record's code becomes the
 * main label in a fixed colour resource, and the row also gets the winner, the formatted payout
 * and the fire time. Search matches on the code and then the winner.
 */
package com.cydedor.ui.acivities.jackpots.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.Date;

public class LottoJackpotItem extends JackpotItem {

    public LottoJackpotItem(LiveBetJackpotResponse liveBetJackpotResponse, MoneyInputFormat moneyInputFormat) {
        super(liveBetJackpotResponse, moneyInputFormat);
    }

    @Override
    public void bindView(JackpotViewHolder holder, int position) {
        // Visibility is set back to visible because a recycled row may come from an item type that
        // hid the short label.
        holder.jackpotShortLabel.setVisibility(View.VISIBLE);
        holder.jackpotLabel.setText(liveBetJackpotResponse.getCode());
        holder.jackpotLabel.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.mozzart_orange));
        holder.jackpotTid.setText(liveBetJackpotResponse.getWinner());
        holder.jackpotValue.setText(moneyInputFormat.formatPayout(liveBetJackpotResponse.getValue()));
        DrawableUtils.gradientText(holder.jackpotValue);

        // Any exception while reading or formatting the time, including a missing time, is logged
        // and leaves the field empty.
        try {
            holder.jackpotFireTime.setText(dateFormat.format(new Date(liveBetJackpotResponse.getTime().getTimeInMillis())));
        } catch (Exception e) {
            e.printStackTrace();
            holder.jackpotFireTime.setText("");
        }
    }

    @Override
    public String[] queryItems() {
        return new String[]{liveBetJackpotResponse.getCode(), liveBetJackpotResponse.getWinner()};
    }
}
