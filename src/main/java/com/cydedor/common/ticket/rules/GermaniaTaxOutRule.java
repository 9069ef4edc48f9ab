/*
 * Applies progressive payout tax to the net gain from the base rule, which is the win minus the
 * stake after stake tax, floored at zero.
 */
package com.cydedor.common.ticket.rules;

import com.cydedor.common.ticket.CalculationResult;

public class GermaniaTaxOutRule extends TaxOutRule {

    public GermaniaTaxOutRule() {
        super();
    }

    public double calculateTaxAmount(CalculationResult calculationResult) {
        return getPayoutTaxGermania(getTaxableAmount(calculationResult));
    }


    public static double getPayoutTaxGermania(double amount) {
        // Marginal brackets whose constants join at each step: 10000 gives 1000, 30000 gives 4000
        // and 500000 gives 98000, while 20000 gives 10000 * 0.15 + 1000 = 2500.
        return Double.compare(amount, 10000) < 0 ? amount * 0.1 : Double.compare(amount, 30000) < 0 ? (amount - 10000) * 0.15 + 1000 : Double.compare(amount, 500000) < 0 ? (amount - 30000) * 0.2 + 4000 : (amount - 500000) * 0.3 + 98000;
    }
}
