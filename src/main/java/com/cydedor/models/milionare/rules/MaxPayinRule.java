/*
 * Inclusive upper bound on the ticket's getAmount value: with maxPayin 100 an amount of 100 passes
 * and 100.01 fails.
 */
package com.cydedor.models.milionare.rules;

import com.cydedor.models.milionare.PredefinedDraftTicket;

public class MaxPayinRule implements Rule {
    private double maxPayin;

    public MaxPayinRule(double maxPayin) {
        this.maxPayin = maxPayin;
    }

    @Override
    public boolean checkRule(PredefinedDraftTicket ticket) {
        return ticket.getAmount() <= maxPayin;
    }

    public double getMaxPayin() {
        return maxPayin;
    }
}
