/*
 * Base payout tax rule. getTaxableAmount gives win plus bonus less the net stake, while the
 * default tax multiplies that by 0, leaving the rate to subclasses.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.ticket.CalculationResult;

public class TaxOutRule implements TaxRule {

    @Override
    public double calculateTaxAmount(CalculationResult calculationResult) {
        final double taxableWin = getTaxableAmount(calculationResult);
        double tax = taxableWin * 0;
        return tax;
    }

    public double getTaxableAmount(CalculationResult calculationResult) {
        double calculatedTaxAmount = (calculationResult.win + calculationResult.bonus) -
                (calculationResult.brutoPayin - calculationResult.payinTax);

        // Losses are floored: a win of 40 with bonus 0, payin 100 and payin tax 5 gives −55, which
        // is returned as 0.
        if (calculatedTaxAmount < 0) {
            return 0;
        }
        return calculatedTaxAmount;
    }

}
