/*
 * Pay-in tax as the gross pay-in times a fixed factor, rounded to cents; e.g. 100 gives 11.11.
 */
package com.cydedor.ui.presenters.ticket.rules;

import com.cydedor.ui.presenters.ticket.CalculationResult;

public class KenijaTaxInRule extends TaxInRule{
    @Override
    public double calculateTaxAmount(CalculationResult result) {
        double paid = result.brutoPayin;
        return Math.round(paid * 0.11111111111111116 * 100.0) / 100.0;
    }
}
