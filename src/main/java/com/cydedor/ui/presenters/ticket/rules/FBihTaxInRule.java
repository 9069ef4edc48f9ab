/*
 * Pay-in tax of 5% of the gross pay-in, rounded to cents; e.g. 10.00 gives 0.50.
 */
package com.cydedor.ui.presenters.ticket.rules;

import com.cydedor.ui.presenters.ticket.CalculationResult;

public class FBihTaxInRule extends TaxInRule{
    @Override
    public double calculateTaxAmount(CalculationResult result) {
        return Math.round(result.brutoPayin * 0.05 * 100.0) / 100.0;
    }
}
