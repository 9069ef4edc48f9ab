package com.cydedor.sport.adapter;

import com.cydedor.backend.domain.sport.PredefinedMatch;
import com.cydedor.backend.domain.sport.PredefinedTicket;

/** A match of a predefined ticket. */
public class MatchRowPredefinedTicketItem extends PredefinedTicketItem {

    private final PredefinedTicket ticket;
    /**
     * The adapter shows its number, home and visitor names, and start time, empty when null.
     */
    private final PredefinedMatch match;

    public MatchRowPredefinedTicketItem(PredefinedTicket ticket, PredefinedMatch match) {
        super(MATCH);
        this.ticket = ticket;
        this.match = match;
    }

    public PredefinedTicket getTicket() {
        return ticket;
    }

    public PredefinedMatch getMatch() {
        return match;
    }
}
