/*
 * Payout tax of 10% of the whole win, rounded to cents, charged only when the win exceeds 100; the
 * bonus is ignored. E.g. 150 gives 15, and exactly 100 gives 0.
 */
package com.cydedor.ui.presenters.ticket.rules;

import com.cydedor.ui.presenters.ticket.CalculationResult;

public class FBihTaxOutRule extends TaxOutRule {
    @Override
    public double calculateTaxAmount(CalculationResult result) {
        double taxableAmount = result.win;
        if(taxableAmount > 100) {
            return Math.round((taxableAmount) * 0.1 * 100.0) / 100.0;
        }
        return 0;
    }
}
