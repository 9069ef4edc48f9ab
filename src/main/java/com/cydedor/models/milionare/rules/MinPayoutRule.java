/*
 * Inclusive lower bound on the ticket's payout field; setMinPayout reads the same limit to raise
 * payout up to it.
 */
package com.cydedor.models.milionare.rules;

import com.cydedor.models.milionare.PredefinedDraftTicket;

public class MinPayoutRule implements Rule {
    private double minPayout;

    public MinPayoutRule(double minPayout) {
        this.minPayout = minPayout;
    }

    @Override
    public boolean checkRule(PredefinedDraftTicket ticket) {
        return ticket.getPayout() >= minPayout;
    }

    public double getMinPayout() {
        return minPayout;
    }
}
