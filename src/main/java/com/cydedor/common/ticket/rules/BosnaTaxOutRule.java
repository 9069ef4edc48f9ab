/*
 * Computes payout tax for one market from the gross win alone, using a single bracket rate for the
 * whole amount.
 */
package com.cydedor.common.ticket.rules;

import com.cydedor.common.ticket.CalculationResult;

public class BosnaTaxOutRule extends TaxOutRule{
    public BosnaTaxOutRule() {
        super();
    }

    public double calculateTaxAmount(CalculationResult calculationResult) {
        return getPayoutTaxBosna(calculationResult.win);
    }

    //Stopa poreza
    public double getPayoutTaxBosna(double amount) {
        // The rate covers the whole amount, not just the part above a step: 999 pays 0, 1000 pays
        // 100, 5000 pays 500, 60000 pays 12000.
        return amount * (Double.compare(amount, 1000) < 0 ? 0.0
                : Double.compare(amount, 10000) < 0 ? 0.1
                : Double.compare(amount, 50000) < 0 ? 0.15
                : Double.compare(amount, 100000) < 0 ? 0.2
                : 0.3);
    }
}
