/*
 * Wraps a TicketSystem so that it can be stored as a MatchRow in a ticket's system list and be
 * compared, hashed, cloned and copied together with the row state it inherits. getRowIndex derives
 * a row position from the system's start index and length rather than from any stored index.
 */
package com.cydedor.models.tickets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.support.TicketSystem;

@JsonIgnoreProperties(ignoreUnknown = true)

public class DraftTicketSystem extends  MatchRow implements Cloneable{


    private TicketSystem ticketSystem;

    /**
     * Starts with an empty TicketSystem so that getTicketSystem is non-null for a default
     * instance.
     */
    public DraftTicketSystem() {
        ticketSystem = new TicketSystem();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {

        // Delegates to the MatchRow clone path; DraftTicket's copy constructor then swaps in a
        // separate TicketSystem.
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Both the inherited MatchRow equality and the TicketSystem must match.
        if (!super.equals(o)) return false;

        DraftTicketSystem that = (DraftTicketSystem) o;

        return ticketSystem != null ? ticketSystem.equals(that.ticketSystem) : that.ticketSystem == null;

    }

    @Override
    public int getRowIndex(){
        // zero-based index of the last row covered by the system
        try{
            // For start 3 and length 4 this gives 3 − 1 + 4 − 1 = 5. Any exception, such as one
            // from a null ticketSystem, yields 0.
            return ticketSystem.getStartIndex()-1+ticketSystem.getLength()-1;
        }catch (Exception e){
            return 0;
        }
    }

    public TicketSystem getTicketSystem() {

        return ticketSystem;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (ticketSystem != null ? ticketSystem.hashCode() : 0);
        return result;
    }

    public void setTicketSystem(TicketSystem ticketSystem) {

        this.ticketSystem = ticketSystem;
    }

    @Override
    public String toString() {
        return "DraftTicketSystem{" +
                "ticketSystem=" + ticketSystem +
                '}';
    }

    public DraftTicketSystem(TicketSystem ticketSystem) {

        this.ticketSystem = ticketSystem;
    }

    /**
     * Only the TicketSystem is copied from the source; the inherited row fields are not taken from
     * ticket.
     */
    public DraftTicketSystem(DraftTicketSystem ticket) {
        ticketSystem = new TicketSystem(ticket.ticketSystem);
    }
}
