/*
 * Binds a loyalty-tier jackpot into the header preview layout. The name shows the raw level
 * string, and the amount shows the current value formatted as a payout. The default gradient is
 * replaced per level. IRON shares PLATINUM's gradient, while GOLD and unknown levels keep the
 * default.
 */
package com.cydedor.livebet.jackpot.adapter.items;

import android.content.Context;

import com.cydedor.common.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.livebet.jackpot.adapter.JackpotMatchPreviewViewHolder;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

public class JackpotLoyaltyPreviewItem extends JackpotMatchPreviewItem {

    public JackpotLoyaltyPreviewItem(LiveBetJackpotResponse jackpot, MoneyInputFormat moneyInputFormat) {
        super(jackpot, null, moneyInputFormat);
    }

    @Override
    public void bindView(JackpotMatchPreviewViewHolder holder, int position) {
        holder.jackpotName.setText(getName(holder.itemView.getContext()));
        holder.jackpotAmount.setText(moneyInputFormat.formatPayout(jackpot.getCurrentValue()));
        DrawableUtils.gradientText(holder.jackpotAmount);

        switch (jackpot.getJackpotLevel()) {
            case "DIAMOND":
                DrawableUtils.gradientText(holder.jackpotAmount, DrawableUtils.DIAMOND);
                break;
            // IRON falls through into PLATINUM, so both get the same gradient.
            case "IRON":
            case "PLATINUM":
                DrawableUtils.gradientText(holder.jackpotAmount, DrawableUtils.PLATINUM);
                break;
            case "GOLD":
                DrawableUtils.gradientText(holder.jackpotAmount);
                break;
            case "SILVER":
                DrawableUtils.gradientText(holder.jackpotAmount, DrawableUtils.SILVER);
                break;
            case "BRONZE":
                DrawableUtils.gradientText(holder.jackpotAmount, DrawableUtils.BRONZE);
                break;
        }
    }

    /**
     * Returns the level exactly as received, for example "IRON", with no recasing.
     */
    private String getName(Context context) {

        return  jackpot.getJackpotLevel();
    }

    @Override
    public int getLayoutType() {
        // Resolved through the common module's R, as this file's import shows, unlike the header
        // item, which uses the live-bet R.
        return R.layout.item_jackpot_header_preview;
    }
}
