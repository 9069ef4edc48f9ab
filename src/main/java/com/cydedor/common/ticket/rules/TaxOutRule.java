/*
 * Default payout-tax rule: 20 percent of the gain over the stake, with the stake taken net of
 * stake tax.
 */
package com.cydedor.common.ticket.rules;

import com.cydedor.common.ticket.CalculationResult;

public class TaxOutRule extends com.cydedor.data.ticket.rules.TaxOutRule {


    public double calculateTaxAmount(CalculationResult calculationResult) {
        return getTaxableAmount(calculationResult) * 0.2;
    }

    public double getTaxableAmount(CalculationResult calculationResult) {
        // Example: win 150, stake 100 and stake tax 10 give 60 taxable and a tax of 12; any win
        // below 90 gives zero, never a negative tax.
        double amount = calculationResult.win - (calculationResult.brutoPayin - calculationResult.payinTax);

        if (amount < 0) {
            return 0;
        } else {
            return amount;
        }
    }


}
