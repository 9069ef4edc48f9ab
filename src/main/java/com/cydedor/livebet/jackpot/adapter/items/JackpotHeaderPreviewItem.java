/*
 * Binds a jackpot into a header row. The name combines the jackpot's type and level, and the
 * amount shows the current value formatted as a payout, tinted by level. bindView applies the
 * default gradient and then a level-specific one. GOLD re-applies the default, and unknown levels
 * keep it.
 */
package com.cydedor.livebet.jackpot.adapter.items;

import android.content.Context;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.livebet.R;
import com.cydedor.livebet.jackpot.adapter.JackpotMatchPreviewViewHolder;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.Locale;

public class JackpotHeaderPreviewItem extends JackpotMatchPreviewItem {

    public JackpotHeaderPreviewItem(LiveBetJackpotResponse jackpot, MoneyInputFormat moneyInputFormat) {
        super(jackpot, null, moneyInputFormat);
    }

    @Override
    public void bindView(JackpotMatchPreviewViewHolder holder, int position) {
        holder.jackpotName.setText(getName(holder.itemView.getContext()));
        holder.jackpotAmount.setText(moneyInputFormat.formatPayout(jackpot.getCurrentValue()));
        DrawableUtils.gradientText(holder.jackpotAmount);

        // A null level throws NullPointerException here, since switching on a String dereferences
        // it.
        switch (jackpot.getJackpotLevel()) {
            case "DIAMOND":
                DrawableUtils.gradientText(holder.jackpotAmount, DrawableUtils.DIAMOND);
                break;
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
     * Builds "<type> - <level>". LUCKY6, LIVEBET, LOTTO and CASINO map to localized strings, and
     * any other type leaves the type part empty. For example, an unknown type at level GOLD gives
     * " - Gold".
     */
    private String getName(Context context) {
        String typeName = "";
        // The type must be non-null for the same reason the level must be.
        switch (jackpot.getJackpotType()) {
            case "LUCKY6":
                typeName = context.getString(R.string.common_lucky_six);
                break;
            case "LIVEBET":
                typeName = context.getString(R.string.account_live_betting);
                break;
            case "LOTTO":
                typeName = context.getString(R.string.number_games_label);
                break;
            case "CASINO":
                typeName = context.getString(R.string.common_casino_betting);
                break;
        }

        // Uppercases the first character and lowercases the rest, so "DIAMOND" becomes "Diamond"
        // and "gold" becomes "Gold". An empty level makes substring(0, 1) throw
        // StringIndexOutOfBoundsException.
        String levelName = jackpot.getJackpotLevel().substring(0, 1).toUpperCase()
                + jackpot.getJackpotLevel().substring(1).toLowerCase();

        return String.format(Locale.getDefault(), "%s - %s", typeName, levelName);
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_jackpot_header_preview;
    }
}
