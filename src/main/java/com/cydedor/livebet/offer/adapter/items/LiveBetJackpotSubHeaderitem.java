/*
 * Row placed above a run of jackpot matches, showing the jackpot's current value formatted as a
 * payout with gradient text.
 */
package com.cydedor.livebet.offer.adapter.items;

import android.view.View;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.livebet.R;
import com.cydedor.livebet.offer.adapter.LiveBetBaseHolder;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

public class LiveBetJackpotSubHeaderitem extends LiveBetBaseItem {

    private final LiveBetJackpotResponse jackpot;
    private final MoneyInputFormat moneyInputFormat;

    public LiveBetJackpotSubHeaderitem(LiveBetJackpotResponse jackpot, MoneyInputFormat moneyInputFormat) {
        this.jackpot = jackpot;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public void bindView(LiveBetBaseHolder holder, int position) {
        holder.jackpotLayout.setVisibility(View.VISIBLE);
        // If formatting throws, the stack trace is printed and the view keeps its previous text;
        // the gradient is still applied.
        try {
            holder.jackpotAmount.setText(moneyInputFormat.formatPayout(jackpot.getCurrentValue()));
        }catch (Exception e){
            e.printStackTrace();
        }

        DrawableUtils.gradientText(holder.jackpotAmount);
    }

    @Override
    public long parentId() {
        return -101L;
    }

    @Override
    public int getLayoutType() {
        return R.layout.include_jackpot_match_header;
    }
}
