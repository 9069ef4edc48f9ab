/*
 * Fills a placed ticket's header row with a date-time label and a status badge whose color and
 * text come from the ticket's status. The status is checked for loser first, then for winner.
 * Anything else keeps the active label and a neutral color.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketStatus;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PlacedTicketHeaderItem extends TicketItem {

    private final TicketPayInRequest.Ticket ticket;

    public PlacedTicketHeaderItem(TicketPayInRequest.Ticket ticket) {
        this.ticket = ticket;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_placed_ticket_header;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        holder.description.setText(getDateTimeLabel(holder.itemView.getResources().getString(R.string.lucky_top_header_description)));

        holder.status.setBackgroundResource(getTicketColorResource());

        // Active is the fallback text, overwritten only when the status is one of the loser or
        // winner values below.
        holder.status.setText(R.string.mls6_active_label);
        if (isLooser()) {
            holder.status.setText(R.string.mls6_looser_label);
        } else if (isWinner()) {
            holder.status.setText(R.string.mls6_winner_label);
        }
    }

    private boolean isWinner() {
        return ticket.getTicketStatus()== TicketStatus.WINNER || ticket.getTicketStatus() == TicketStatus.WINNER_NOT_PAYED || ticket.getTicketStatus() == TicketStatus.PAYED_OUT
                || ticket.getTicketStatus() == TicketStatus.WINNER_PAYED;
    }

    /**
     * Red for the two loser statuses, green for the four winner statuses, and the light divider
     * color for everything else.
     */
    public int getTicketColorResource() {
        if (isLooser()) return R.color.red;
        if (isWinner()) return R.color.green;
        return R.color.cellDividerLight;
    }

    private boolean isLooser() {
        return ticket.getTicketStatus() == TicketStatus.LOOSER || ticket.getTicketStatus() == TicketStatus.LOSER;
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<Lucky6Number> drawnNumbers) {}

    public String getDateTimeLabel(String format) {
        // Takes the start time of the first bet slip row, so the ticket must have at least one
        // row.
        Date dateTime = new Date(ticket.getBetSlipRows().get(0).getStartTime().getTimeInMillis());

        // The same Date is passed five times so the localized format string can apply up to five
        // positional date conversions to it.
        return String.format(Locale.getDefault(), format, dateTime, dateTime, dateTime, dateTime, dateTime);
    }
}
