/*
 * Turns one paid-in ticket into a summary row. Helper getters derive the status text, header
 * color, stake, payout, quota label, timestamps and round from the wrapped ticket, and bindView
 * writes them all into a TicketRowHolder. Clicks on the row go to an optional OnTicketSelected
 * listener. evaluateBetSlipRow does nothing for this item.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketStatus;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.lucky6.ui.util.TicketUtils;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryTicketItem extends TicketItem {

    private OnTicketSelected listener;
    private final TicketPayInRequest.Ticket ticket;

    public HistoryTicketItem(TicketPayInRequest.Ticket ticket) {
        this.ticket = ticket;
    }

    public String getStatus(Context context) {
        return TicketUtils.getTicketStatus(context, ticket.getStatus().toString());
    }

    /**
     * Starts from the theme's primaryHeaderBackground resource id. Either loser status switches it
     * to red, and any of the four winning or paid-out statuses switches it to green; every other
     * status keeps the theme value. Any exception while comparing, such as a null status, is
     * printed and the theme value is returned.
     */
    public int getTicketColorResource(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.primaryHeaderBackground, typedValue, true);
        int ticketColor = typedValue.resourceId;

        try {
            TicketStatus status = ticket.getTicketStatus();
            if (status.equals(TicketStatus.LOOSER) ||
                    status.equals(TicketStatus.LOSER)) {
                ticketColor = R.color.red;
            } else if (status.equals(TicketStatus.WINNER) ||
                    status.equals(TicketStatus.WINNER_NOT_PAYED) ||
                    status.equals(TicketStatus.PAYED_OUT) ||
                    status.equals(TicketStatus.WINNER_PAYED)) {
                ticketColor = R.color.green;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ticketColor;
    }

    public double getPayInAmount() {
        return ticket.getAmount();
    }

    /**
     * ACTIVE tickets report the net potential payout. Every other status, including a null one,
     * reports the recorded payout.
     */
    public double getPayout() {
        double payout;

        if (TicketStatus.ACTIVE.equals(ticket.getTicketStatus()))
            payout = ticket.getNetoPotentialPayout();
        else
            payout = ticket.getPayout();
        return payout;
    }

    /**
     * With exactly one non-null row that has an odd, returns that odd rounded by TicketUtils.
     * Otherwise, if a row list exists, returns 6/ followed by the row count: eight rows give 6/8,
     * and one row without an odd gives 6/1. With no row list, returns an empty string.
     */
    public String getQuota() {
        if (ticket.getBetSlipRows() != null && ticket.getBetSlipRows().size() == 1 && ticket.getBetSlipRows().get(0) != null && ticket.getBetSlipRows().get(0).getOdd() != null) {
            return TicketUtils.roundQuota(ticket.getBetSlipRows().get(0).getOdd().getValue());
        } else if (ticket.getBetSlipRows() != null) {
            return "6/" + ticket.getBetSlipRows().size();
        } else
            return "";
    }

    public String getDateTimeLabel() {
        Date calendarInstance = new Date(ticket.getTime().getTimeInMillis());

        // Each %t conversion consumes its own argument, so the same date is passed five times. The
        // result reads day.month | hour:minute:second, each part two digits.
        return String.format(Locale.getDefault(), "%td.%tm | %tH:%tM:%tS", calendarInstance, calendarInstance, calendarInstance, calendarInstance, calendarInstance);
    }

    /**
     * Returns the round of the first bet slip row. Returns 0 when the ticket, the row list, the
     * first row or its round is null, or when the list is empty.
     */
    public long getRound() {
        return ticket != null
                && ticket.getBetSlipRows() != null
                && !ticket.getBetSlipRows().isEmpty()
                && ticket.getBetSlipRows().get(0) != null
                && ticket.getBetSlipRows().get(0).getRound() != null
                ? ticket.getBetSlipRows().get(0).getRound()
                : 0;
    }

    public long getRoundTime() {
        return ticket.getBetSlipRows().get(0).getStartTime().getTimeInMillis();
    }

    @Override
    public TicketPayInRequest.Ticket getTicket() {
        return ticket;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lucky_ticket_summary;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        holder.time.setText(getDateTimeLabel());
        holder.status.setText(getStatus(holder.itemView.getContext()));
        holder.ticketHeader.setBackgroundResource(getTicketColorResource(holder.itemView.getContext()));

        holder.firstColumnLabel.setText(R.string.payin);
        holder.thirdColumnLabel.setText(R.string.lucky_payout);

        // Six or more rows switch the middle label to the system string, and fewer keep the quota
        // label. The value under it always comes from getQuota.
        if (ticket.getBetSlipRows().size() >= 6)
            holder.secondColumnLabel.setText(R.string.system);
        else
            holder.secondColumnLabel.setText(R.string.quota);

        holder.secondColumn.setText(getQuota());
        holder.firstColumn.setText(String.format(Locale.getDefault(), "%.2f", getPayInAmount()));
        holder.thirdColumn.setText(String.format(Locale.getDefault(), "%.2f", getPayout()));

        Date roundTime = new Date(getRoundTime());

        // The round start date is passed five times, followed by the round number, as format
        // arguments to the lucky_ticket_description resource.
        holder.description.setText(holder.itemView.getContext().getString(R.string.lucky_ticket_description, roundTime, roundTime, roundTime, roundTime, roundTime, getRound()));

        // The listener field is read when the click happens, so a listener set after binding still
        // receives the ticket. With no listener, the click is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.selectTicket(getTicket());
        });

        // Both visibility branches are set explicitly, so a view that earlier showed a jackpot
        // code is hidden again for a ticket without one.
        if (getTicket().getJackPotCode() == null) {
            holder.jackpotContent.setVisibility(View.GONE);
        } else {
            holder.jackpotContent.setVisibility(View.VISIBLE);
            holder.jackpotValue.setText(getTicket().getJackPotCode());
        }
    }

    public void setListener(OnTicketSelected listener) {
        this.listener = listener;
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<Lucky6Number> results) {

    }
}
