/*
 * Charges stake tax of one ninth of the gross stake, rounded to cents.
 */
package com.cydedor.common.ticket.rules;

import com.cydedor.common.ticket.CalculationResult;

public class KenijaTaxInRule extends TaxInRule{
    private static final double KENIJA_TAX_PERCENT = 100 / 90.;

    public KenijaTaxInRule() {
        super();
    }

    public double calculateTaxAmount(CalculationResult calculationResult) {
        // 100/90 minus 1 is about 0.1111, so a stake of 90 gives 10.00 and a stake of 100 gives
        // 11.11.
        return Math.round(calculationResult.brutoPayin * (KENIJA_TAX_PERCENT - 1.) * 100.0) / 100.0;
    }
}
