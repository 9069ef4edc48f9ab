/*
 * Fills a placed ticket's footer row with its pay-in, payout and jackpot code; the row does
 * nothing when draws are evaluated.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketStatus;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;

import java.util.List;
import java.util.Locale;

public class PlacedTicketFooterItem extends TicketItem {

    private final TicketPayInRequest.Ticket ticket;

    public PlacedTicketFooterItem(TicketPayInRequest.Ticket ticket) {
        this.ticket = ticket;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_placed_ticket_footer;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        // Both amounts use two decimals in the device locale, so 12.5 shows as 12.50, or as 12,50
        // where the comma is the decimal mark.
        holder.firstColumn.setText(String.format(Locale.getDefault(), "%.2f", getPayInAmount()));
        holder.value.setText(String.format(Locale.getDefault(), "%.2f", getPayout()));
        holder.jackpotValue.setText(String.valueOf(ticket.getJackPotCode()));
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<com.cydedor.models.lucky.Lucky6Number> drawnNumbers) {

    }

    public double getPayInAmount() {
        return ticket.getAmount();
    }

    /**
     * An ACTIVE ticket shows its potential payout; every other status shows the actual payout.
     */
    public double getPayout() {
        if (ticket.getStatus().equals(TicketStatus.ACTIVE)) {
            return ticket.getPotentialPayout();
        } else {
            return ticket.getPayout();
        }
    }
}
