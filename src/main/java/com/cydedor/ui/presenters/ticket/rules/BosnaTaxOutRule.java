/*
 * Payout tax on win plus bonus, at a single bracket rate applied to the whole amount.
 */
package com.cydedor.ui.presenters.ticket.rules;

import com.cydedor.ui.presenters.ticket.CalculationResult;

public class BosnaTaxOutRule extends TaxOutRule {
    @Override
    public double calculateTaxAmount(CalculationResult result) {
        return getPayoutTaxBosna(result.win + result.bonus);
    }

    private double getPayoutTaxBosna(double win) {
        double tax = 0;
        // Below 1000 is untaxed; 1000 to under 10000 is taxed at 0.1, up to under 50000 at 0.15,
        // up to under 100000 at 0.2, and 100000 and up at 0.3. E.g. 12000 gives 1800.
        if(Double.compare(win, 1000.00) < 0) {
            tax = 0;
        } else if( Double.compare(win, 1000.00) >= 0 && Double.compare(win, 10000.00) < 0) {
            tax = 0.1;
        } else if(Double.compare(win, 10000.00) >= 0 && Double.compare(win, 50000.00) < 0) {
            tax = 0.15;
        } else if(Double.compare(win, 50000.00) >= 0 && Double.compare(win, 100000.00) < 0) {
            tax = 0.2;
        } else {
            tax = 0.3;
        }
        return win * tax;
    }
}
