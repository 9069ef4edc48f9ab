/*
 * Base stake-tax rule for ticket calculations; it extends a data-layer class with the same simple
 * name, so the superclass is written fully qualified.
 */
package com.cydedor.common.ticket.rules;

import com.cydedor.common.ticket.CalculationResult;

public class TaxInRule extends com.cydedor.data.ticket.rules.TaxInRule {

    private double percent;


    public void setPercent(double percent) {
        this.percent = percent;
    }

    /**
     * Yields no stake tax by default; market subclasses override this.
     */
    public double calculateTaxAmount(CalculationResult ticketCalculationResult) {
        return 0;
    }


}
