/*
 * Carries a sport betting Ticket, exposed read-only through getTicket.
 */
package com.cydedor.ticketscan;

import com.cydedor.backend.domain.interchange.Ticket;

public class ReplaceSportTicketEvent {

    private Ticket ticket;

    public Ticket getTicket() {
        return ticket;
    }

}
