/*
 * Charges five percent of the gross stake as stake tax, rounded to cents.
 */
package com.cydedor.common.ticket.rules;

import com.cydedor.common.ticket.CalculationResult;

public class GermaniaTaxInRule extends TaxInRule {

    public GermaniaTaxInRule() {
        super();
    }

    public double calculateTaxAmount(CalculationResult calculationResult) {
        // Example: 123.45 gives 6.1725, scaled to 617.25 and rounded to 617, so the tax is 6.17.
        return Math.round(calculationResult.brutoPayin * 0.05 * 100.0) / 100.0;
    }

}
