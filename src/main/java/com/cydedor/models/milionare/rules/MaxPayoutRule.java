/*
 * Inclusive upper bound on the ticket's payout field; setMaxPayout reads the same limit to clamp
 * payout down to it.
 */
package com.cydedor.models.milionare.rules;

import com.cydedor.models.milionare.PredefinedDraftTicket;

public class MaxPayoutRule implements Rule {
    private double maxPayout;

    public MaxPayoutRule(double maxPayout) {
        this.maxPayout = maxPayout;
    }

    @Override
    public boolean checkRule(PredefinedDraftTicket ticket) {
        return ticket.getPayout() <= maxPayout;
    }

    public double getMaxPayout() {
        return maxPayout;
    }
}
