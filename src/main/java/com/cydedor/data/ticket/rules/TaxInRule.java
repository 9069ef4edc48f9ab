/*
 * Default payin tax rule that returns 0 for any result; the country subclasses override
 * calculateTaxAmount.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.ticket.CalculationResult;

public class TaxInRule implements TaxRule {

    @Override
    public double calculateTaxAmount(CalculationResult calculationResult) {
        return 0d;
    }
}
