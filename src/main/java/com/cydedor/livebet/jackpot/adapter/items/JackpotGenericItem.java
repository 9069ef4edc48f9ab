/*
 * Binds a jackpot into the generic preview row. The row shows the response's own name and its
 * current value formatted as a payout. The amount first gets the default gradient, which is then
 * replaced for DIAMOND, PLATINUM, SILVER or BRONZE. Any other level, GOLD included, keeps the
 * default. No match is attached.
 */
package com.cydedor.livebet.jackpot.adapter.items;

import com.cydedor.common.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.livebet.jackpot.adapter.JackpotMatchPreviewViewHolder;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

public class JackpotGenericItem extends JackpotMatchPreviewItem {

    public JackpotGenericItem(LiveBetJackpotResponse jackpot, MoneyInputFormat moneyInputFormat) {
        super(jackpot, null, moneyInputFormat);
    }

    @Override
    public void bindView(JackpotMatchPreviewViewHolder holder, int position) {
        holder.jackpotName.setText(jackpot.getName());
        holder.jackpotAmount.setText(moneyInputFormat.formatPayout(jackpot.getCurrentValue()));
        DrawableUtils.gradientText(holder.jackpotAmount);

        // A switch on a String throws NullPointerException when the value is null, so the response
        // must always carry a level.
        switch (jackpot.getJackpotLevel()) {
            case "DIAMOND":
                DrawableUtils.gradientText(holder.jackpotAmount, DrawableUtils.DIAMOND);
                break;
            case "PLATINUM":
                DrawableUtils.gradientText(holder.jackpotAmount, DrawableUtils.PLATINUM);
                break;
            case "SILVER":
                DrawableUtils.gradientText(holder.jackpotAmount, DrawableUtils.SILVER);
                break;
            case "BRONZE":
                DrawableUtils.gradientText(holder.jackpotAmount, DrawableUtils.BRONZE);
                break;
        }
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_jackpot_generic_preview;
    }
}
