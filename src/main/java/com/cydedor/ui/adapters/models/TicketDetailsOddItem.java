/*
 * Adapts one bet selection for a ticket details list by holding an Odd and deriving the texts and
 * colour a view holder shows for it. The Odd is either supplied directly or assembled from a
 * pay-in request odd. The descriptions read the odd's game and sub game, the quota text goes
 * through the shared MoneyInputFormat, and setMatchColor paints the holder's oddValue view from
 * the odd's status. Each instance passes item type 3 to its superclass.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.Game;
import com.cydedor.dto.Odd;
import com.cydedor.dto.SubGame;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.ui.adapters.holders.TicketDetailsItemViewHolder;
import com.cydedor.ui.utils.TicketUtils;

public class TicketDetailsOddItem extends TicketDetailsItem{
    protected Odd odd;
    /**
     * When true the quota is hidden, and getFormattedQuota returns an empty string.
     */
    private boolean predefinedticket;

    private final MoneyInputFormat moneyInputFormat;

    public TicketDetailsOddItem(boolean predefinedticket, Odd odd, MoneyInputFormat moneyInputFormat) {
        super(3);
        this.odd = odd;
        this.predefinedticket = predefinedticket;
        this.moneyInputFormat = moneyInputFormat;
    }

    /**
     * Builds a fresh Odd, Game and SubGame from the request odd, and copies its value into the
     * odd's value, its quota and the sub game value, so all three agree. The win status takes
     * priority over the plain status; if both are null the status stays unset, and the sub game
     * name stays unset when there is no bet event.
     */
    public TicketDetailsOddItem(TicketPayInRequest.EventOfferOdd odd, MoneyInputFormat moneyInputFormat) {
        super(3);
        this.odd = new Odd();
        this.odd.setGame(new Game(odd));
        if (odd.getWinStatus() != null) {
            this.odd.setStatus(odd.getWinStatus().name());
        } else if (odd.getStatus() != null) {
            this.odd.setStatus(odd.getStatus().name());
        }

        this.odd.setValue(odd.getValue());
        this.odd.setOdd(odd.getValue());
        this.odd.setSpecialOddValue(odd.getSpecialOddValue());

        SubGame subGame = new SubGame();
        subGame.setValue(odd.getValue());
        if (odd.getBetEvent() != null) {
            subGame.setName(odd.getBetEvent().getGroupName());
        }
        this.odd.setSubGame(subGame);
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public double totalQuota() {
        return odd.getValue();
    }

    public String getOddDescription() {
        return String.format("%s", odd.getGame().getName()) +
                (odd.getGame().getParamValue() != null ? String.format("(%s)", odd.getGame().getParamValue()) : "");
    }

    /**
     * Returns the game short name, followed by the sub game name when that name is non-empty and
     * differs from the game name. For example, short name "KI" with sub game "1" gives "KI 1". Any
     * exception, such as one from a null game, is printed and yields an empty string.
     */
    public String getShortOddDescription() {
        try {
            if (odd.getSubGame() != null && !TextUtils.isEmpty(odd.getSubGame().getName())) {
                if (odd.getSubGame().getName().equals(odd.getGame().getName())) {
                    return String.format("%s", odd.getGame().getShortName());
                }
                return String.format("%s %s", odd.getGame().getShortName(), odd.getSubGame().getName());
            } else {
                return odd.getGame().getShortName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public String getFormattedQuota(){
        if(!predefinedticket)
            return moneyInputFormat.formatQuota(odd.getOdd());
        else
            return "";
    }

    public void setMatchColor(TicketDetailsItemViewHolder holder) {

        Context context = holder.itemView.getContext();
        int color;

        // Each colour is chosen by comparing the localized status text with the winner, looser and
        // canceled strings, so a colour matches only when TicketUtils.getTicketStatus returns
        // those same resource strings.
        String status = TicketUtils.getTicketStatus(context, odd.getStatus());
        if (status.equals(context.getString(R.string.winner))) {
            color = ContextCompat.getColor(context, R.color.green);
        } else if (status.equals(context.getString(R.string.looser))) {
            color = ContextCompat.getColor(context, R.color.md_red_400);
        } else if (status.equals(context.getString(R.string.canceled))) {
            color = ContextCompat.getColor(context, R.color.mozzart_orange);
        } else {
            // Any other status uses the theme's mainColor60 attribute, which must resolve to a
            // colour resource because its resourceId is passed to getColor.
            TypedValue value = new TypedValue();
            holder.itemView.getContext().getTheme().resolveAttribute(R.attr.mainColor60, value, true);
            color = ContextCompat.getColor(holder.itemView.getContext(),value.resourceId);
        }
        holder.oddValue.setTextColor(color);
    }

    public String getSpecialOddValue(){
        // Empty values, "-1", "1" and anything containing "sr:" give an empty string. Other values
        // get a leading space so they can be appended, e.g. "2.5" becomes " (2.5)".
        if(!TextUtils.isEmpty(odd.getSpecialOddValue()) && !odd.getSpecialOddValue().equalsIgnoreCase("-1") && !odd.getSpecialOddValue().equalsIgnoreCase("1") && !odd.getSpecialOddValue().contains("sr:")) {
            return String.format(" (%s)",  odd.getSpecialOddValue());
        } else{
            return "";
        }
    }

}
