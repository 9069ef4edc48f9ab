/*
 * Taxes 15 percent of a net gain that counts the bonus together with the win, which the base rule
 * leaves out.
 */
package com.cydedor.common.ticket.rules;

import com.cydedor.common.ticket.CalculationResult;

public class MacedoniaTaxOutRule extends TaxOutRule {
    public MacedoniaTaxOutRule() {
        super();
    }

    public double calculateTaxAmount(CalculationResult calculationResult) {
        return getTaxableAmount(calculationResult) * 0.15;
    }

    public double getTaxableAmount(CalculationResult calculationResult) {
        // Example: win 100, bonus 10, stake 50 and stake tax 5 give 110 - 45 = 65, so the tax is
        // 9.75; a loss floors to zero.
        double amount = ((calculationResult.win + calculationResult.bonus) - (calculationResult.brutoPayin - calculationResult.payinTax));

        if (amount < 0) {
            return 0;
        } else {
            return amount;
        }
    }
}
