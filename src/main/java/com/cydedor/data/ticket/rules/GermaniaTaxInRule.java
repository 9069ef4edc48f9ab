/*
 * Payin tax is 5% of the gross payin, rounded half up to cents, so 7 gives 0.35.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.ticket.CalculationResult;

public class GermaniaTaxInRule extends TaxInRule {

    @Override
    public double calculateTaxAmount(CalculationResult calculationResult) {
        return Math.round(calculationResult.brutoPayin * 0.05 * 100d) / 100d;
    }

}
