/*
 * Rule whose check ignores the ticket and passes only for a positive fixed payout;
 * getFixedPayOutAmount reads the amount from the first such rule.
 */
package com.cydedor.models.milionare.rules;

import com.cydedor.models.milionare.PredefinedDraftTicket;

public class FixedPayoutRule implements Rule {
    private double fixedPayout;

    public FixedPayoutRule(double fixedPayout) {
        this.fixedPayout = fixedPayout;
    }

    @Override
    public boolean checkRule(PredefinedDraftTicket ticket) {
        return fixedPayout > 0;
    }

    public double getFixedPayout() {
        return fixedPayout;
    }
}
