/*
 * Carries a lotto ticket, exposed read-only through getTicket.
 */
package com.cydedor.ticketscan;

import com.cydedor.backend.domain.interchange.LotoTicket;

public class ReplaceTicketEvent {

    private LotoTicket ticket;

    public LotoTicket getTicket() {
        return ticket;
    }

}
