/*
 * Rule whose check ignores the ticket and passes only for a positive fixed pay-in, so 0 or a
 * negative amount makes checkRules reject the ticket.
 */
package com.cydedor.models.milionare.rules;

import com.cydedor.models.milionare.PredefinedDraftTicket;

public class FixedPayInRule implements Rule {
    private double fixedPayInAmount;

    public FixedPayInRule(double fixedPayInAmount) {
        this.fixedPayInAmount = fixedPayInAmount;
    }

    @Override
    public boolean checkRule(PredefinedDraftTicket ticket) {
        return fixedPayInAmount > 0;
    }

    public double getFixedPayIn() {
        return fixedPayInAmount;
    }
}
