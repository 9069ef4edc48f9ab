package com.cydedor.sport.adapter;

import com.cydedor.backend.domain.sport.PredefinedTicket;

/** The stake, total quota and win of a predefined ticket, with its pay-in button. */
public class CalculationPredefinedTicketItem extends PredefinedTicketItem {

    private final PredefinedTicket ticket;
    /**
     * 0 until first bound; the adapter replaces any stake at or below 0 with a minimum before
     * showing it.
     */
    private double stake;

    public CalculationPredefinedTicketItem(PredefinedTicket ticket) {
        super(CALCULATION);
        this.ticket = ticket;
    }

    public PredefinedTicket getTicket() {
        return ticket;
    }

    public double getStake() {
        return stake;
    }

    public void setStake(double stake) {
        this.stake = stake;
    }
}
