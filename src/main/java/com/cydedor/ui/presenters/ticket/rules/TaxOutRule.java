/*
 * Default payout rule that charges zero, plus the shared profit measure that subclasses build on.
 */
package com.cydedor.ui.presenters.ticket.rules;

import com.cydedor.ui.presenters.ticket.CalculationResult;

public class TaxOutRule {

    public double calculateTaxAmount(CalculationResult result) {
        return getTaxableAmount(result) * 0;
    }

    public double getTaxableAmount(CalculationResult result) {
        // Profit over the net stake, without extraBonus, floored at 0; e.g. win 250, bonus 10,
        // bruto 100 and pay-in tax 5 give 165.
        double taxableAmount = result.win + result.bonus - (result.brutoPayin - result.payinTax);
        if(taxableAmount < 0) {
            return 0;
        } else {
            return taxableAmount;
        }
    }
}
