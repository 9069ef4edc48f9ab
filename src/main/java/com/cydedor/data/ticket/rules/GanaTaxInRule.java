/*
 * Payin tax is a fixed fraction of the gross payin, rounded to cents by scaling by 100, rounding
 * and dividing back.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.ticket.CalculationResult;

public class GanaTaxInRule extends TaxInRule {
    @Override
    public double calculateTaxAmount(CalculationResult calculationResult) {
        return Math.round(calculationResult.brutoPayin * 0.16142557651991615 * 100d) / 100d;
    }
}
