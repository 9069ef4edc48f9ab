/*
 * Default pay-in rule that taxes nothing for any result; subclasses override calculateTaxAmount,
 * and setPercent only stores the value.
 */
package com.cydedor.ui.presenters.ticket.rules;

import com.cydedor.ui.presenters.ticket.CalculationResult;

public class TaxInRule {
    private double percent;
    public void setPercent(double percent){
        this.percent = percent;
    }

    public double calculateTaxAmount(CalculationResult result) {
        return 0;
    }


}
