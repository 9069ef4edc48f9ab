/*
 * Inclusive lower bound on the ticket's getAmount value: with minPayin 10 an amount of 10 passes
 * and 9.99 fails.
 */
package com.cydedor.models.milionare.rules;

import com.cydedor.models.milionare.PredefinedDraftTicket;

public class MinPayinRule implements Rule {
    private double minPayin;
    public MinPayinRule(double minPayin) {
        this.minPayin = minPayin;
    }

    @Override
    public boolean checkRule(PredefinedDraftTicket ticket) {
        return ticket.getAmount() >= minPayin;
    }

    public double getMinPayin() {
        return minPayin;
    }
}
