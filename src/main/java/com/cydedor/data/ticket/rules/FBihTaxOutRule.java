/*
 * Payout tax is 10% of the win alone, rounded to cents, and is charged only above 100: a win of
 * exactly 100 pays 0, and 250 pays 25.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.ticket.CalculationResult;

public class FBihTaxOutRule extends TaxOutRule {
    @Override
    public double calculateTaxAmount(CalculationResult calculationResult) {
        if ((calculationResult.win) > 100) {
            return Math.round(calculationResult.win * 0.1 * 100d) / 100d;
        } else {
            return 0;
        }
    }
}
