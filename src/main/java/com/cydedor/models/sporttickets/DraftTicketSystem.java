/*
 * Represents a system entry on a draft ticket as a MatchRow whose row index is computed from its
 * TicketSystem instead of being stored.
 */
package com.cydedor.models.sporttickets;

import com.cydedor.support.TicketSystem;

public class DraftTicketSystem extends MatchRow {

    private TicketSystem ticketSystem;

    public DraftTicketSystem() {
    }

    /**
     * Ignores the inherited rowIndex field. For start 3 and length 2 this gives 2 + 1 = 3.
     * ticketSystem must be set first, or this throws NullPointerException.
     */
    @Override
    public int getRowIndex() {
        return (ticketSystem.getStartIndex() - 1) + (ticketSystem.getLength() - 1);
    }

    public TicketSystem getTicketSystem() {
        return ticketSystem;
    }

    public void setTicketSystem(TicketSystem ticketSystem) {
        this.ticketSystem = ticketSystem;
    }

    public DraftTicketSystem(TicketSystem ticketSystem) {
        this.ticketSystem = ticketSystem;
    }
}
