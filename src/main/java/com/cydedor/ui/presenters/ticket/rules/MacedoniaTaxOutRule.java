/*
 * Payout tax of 15% of the base rule's taxable profit; e.g. a profit of 100 gives 15.
 */
package com.cydedor.ui.presenters.ticket.rules;

import com.cydedor.ui.presenters.ticket.CalculationResult;

public class MacedoniaTaxOutRule extends TaxOutRule {
    @Override
    public double calculateTaxAmount(CalculationResult result) {
        return getTaxableAmount(result) * 0.15;
    }
}
