/*
 * Adapts one virtual ticket for a list row: bindView fills the three labelled columns, time,
 * status, background and badge from the helper methods below, and a click opens the details screen
 * for the same ticket. Money values go through the injected MoneyInputFormat. Both the payout
 * shown and the background colour depend on the ticket's status string. The format used for time
 * is inherited from TicketItem, since this class declares none.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;
import android.util.TypedValue;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.VirtualTicket;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.adapters.holders.UserDataViewHolder;
import com.cydedor.ui.utils.TicketUtils;

import java.util.Date;
import java.util.List;

public class LiveTicketItem extends TicketItem {
    private VirtualTicket ticket;
    private MoneyInputFormat moneyInputFormat;

    public LiveTicketItem(VirtualTicket ticket, MoneyInputFormat moneyInputFormat) {
        super(6);
        this.ticket = ticket;
        this.moneyInputFormat = moneyInputFormat;
    }



    @Override
    public void bindView(UserDataViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.firstColumnLabel.setText(R.string.payin);
        holder.secondColumnLabel.setText(R.string.quota);
        holder.thirdColumnLabel.setText(R.string.payout);
        // Passes the raw time value to the formatter directly, while getFormattedTime wraps it in
        // a Date first.
        holder.time.setText(format.format(ticket.getTime()));
        holder.status.setText(TicketUtils.getTicketStatus(holder.itemView.getContext(), ticket.getStatus()));

        // Gets a resource id from getTicketColorResource: the theme default unless the status maps
        // to red or green.
        holder.itemView.setBackgroundResource(getTicketColorResource(holder.itemView.getContext()));
        holder.firstColumn.setText(getFormattedPayin());
        holder.secondColumn.setText(getQuota());
        holder.thirdColumn.setText(getFormattedPayout());
        // The lambda captures this item, so rebinding a recycled holder replaces the listener with
        // one for the new item's ticket.
        holder.itemView.setOnClickListener(view -> TicketDetailsActivity.showTicketDetails(holder.itemView.getContext(), getTicket()));
        // Badge shows how many bet slip rows the ticket has.
        holder.badge.setText(String.valueOf(ticket.getBetSlipRows().size()));
    }

    public String getFormattedTime() {
        return format.format(new Date(ticket.getTime()));
    }
    public String getStatus(Context context) {
        return TicketUtils.getTicketStatus(context,ticket.getStatus());
    }

    public String getFormattedPayin() {
        return moneyInputFormat.formatPayout(ticket.getAmount());
    }

    public String getFormattedPayout() {
        // Open tickets (ACTIVE or IN_GAME, in any letter case) show the potential payout; every
        // other status shows the actual payout.
        if ("ACTIVE".equalsIgnoreCase(ticket.getStatus()) || "IN_GAME".equalsIgnoreCase(ticket.getStatus())) {
            return moneyInputFormat.formatPayout(ticket.getPotentialPayout());
        } else {
            return moneyInputFormat.formatPayout(ticket.getPayout());
        }
    }

    /**
     * The combined quota is the product of every row's odd, starting from 1. For example, rows 1.5
     * and 2.0 give 3.0. With no rows the result is 1.
     */
    public String getQuota() {
        double odd = 1;
        for (TicketPayInRequest.BetSlipRow slip : ticket.getBetSlipRows()) {
            odd = odd * slip.getOdd().getValue();
        }
        return moneyInputFormat.formatQuota(odd);
    }

    public int getTicketColorResource(Context context) {
        TypedValue typedValue = new TypedValue();

        // Resolves the theme's header background so that statuses without their own colour keep
        // the theme look.
        context.getTheme().resolveAttribute(R.attr.primaryHeaderBackground, typedValue, true);
        int colorRes = typedValue.resourceId;

        try {
            // valueOf is case-sensitive and throws for a null or unknown status; the catch below
            // then keeps the theme default.
            TicketStatus status = TicketStatus.valueOf(ticket.getStatus());
            if (status.equals(TicketStatus.LOOSER) || status.equals(TicketStatus.LOSER)) {
                colorRes = R.color.red;
            } else if (status.equals(TicketStatus.WINNER) || status.equals(TicketStatus.WINNER_NOT_PAYED) || status.equals(TicketStatus.WINNER_PAYED) || status.equals(TicketStatus.PAYED_OUT)) {
                colorRes = R.color.green;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return colorRes;


    }

    /**
     * Joins "home-away, " for each row that has participants, skipping rows with a null list. It
     * stops once the text passes 300 characters, so the result can exceed 300 by one pair.
     */
    public String getDescription() {
        StringBuilder description = new StringBuilder();
        for (TicketPayInRequest.BetSlipRow betSlip : ticket.getBetSlipRows()) {
            if (betSlip.getEvent().getParticipants()  != null) {
                description.append(betSlip.getEvent().getParticipants().get(0).getName());
                description.append("-");
                description.append(betSlip.getEvent().getParticipants().get(1).getName());
                description.append(", ");
            }
            if (description.length() > 300) {
                break;
            }
        }
        // drop the trailing ", " separator
        if (description.length() >= 2) {
            description.setLength(description.length() - 2);
        }
        return description.toString();
    }

    public VirtualTicket getTicket() {
        return ticket;
    }
}
