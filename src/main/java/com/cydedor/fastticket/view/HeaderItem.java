/*
 * Wraps a FastTicket as a row of view type 1. Ticket, ticket id and time are read from the wrapped
 * object on each call, and getFastTicket returns that same instance.
 */
package com.cydedor.fastticket.view;

import com.cydedor.backend.domain.interchange.sportpayin.ExternalWebTicket;
import com.cydedor.backend.domain.interchange.sportpayin.FastTicket;

import java.util.Date;

public class HeaderItem extends FastTicketItem {

    private FastTicket ticket;

    public HeaderItem(FastTicket ticket) {
        // header view type
        super(1);
        this.ticket = ticket;
    }

    public ExternalWebTicket getTicket() {
        return ticket.getTicket();
    }

    public String getTicketId() {
        return ticket.getTicketId();
    }

    public Date getTime() {
        return ticket.getTime();
    }

    public FastTicket getFastTicket() {
        return ticket;
    }
}
