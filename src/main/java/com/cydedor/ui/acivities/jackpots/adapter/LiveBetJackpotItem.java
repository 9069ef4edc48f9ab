/*
 * Binds a live-betting jackpot to a row. The label is a fixed string resource shown in white
 * rather than data from the record, and the row also gets the winner, the formatted payout and the
 * fire time, with the short label hidden. Only the winner is offered for search.
 */
package com.cydedor.ui.acivities.jackpots.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.Date;

public class LiveBetJackpotItem extends JackpotItem{

    public LiveBetJackpotItem(LiveBetJackpotResponse liveBetJackpotResponse, MoneyInputFormat moneyInputFormat) {
        super(liveBetJackpotResponse, moneyInputFormat);
    }

    @Override
    public void bindView(JackpotViewHolder holder, int position) {
        holder.jackpotShortLabel.setVisibility(View.GONE);
        holder.jackpotLabel.setText(R.string.account_live_betting);
        // The colour is set on every bind because rows are recycled, and the lotto and lucky items
        // tint this same label differently.
        holder.jackpotLabel.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        holder.jackpotTid.setText(liveBetJackpotResponse.getWinner());
        holder.jackpotValue.setText(moneyInputFormat.formatPayout(liveBetJackpotResponse.getValue()));

        DrawableUtils.gradientText(holder.jackpotValue);

        // A missing time or a formatting failure logs the exception and leaves the fire-time field
        // empty instead of crashing the bind.
        try {
            holder.jackpotFireTime.setText(dateFormat.format(new Date(liveBetJackpotResponse.getTime().getTimeInMillis())));
        } catch (Exception e) {
            e.printStackTrace();
            holder.jackpotFireTime.setText("");
        }
    }

    @Override
    public String[] queryItems() {
        return new String[]{liveBetJackpotResponse.getWinner()};
    }
}
