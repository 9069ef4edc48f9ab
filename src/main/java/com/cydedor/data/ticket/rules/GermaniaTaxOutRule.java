/*
 * Computes a progressive payout tax. The taxable amount comes from getTaxableAmount, which
 * subclasses may redefine, and is fed to getPayoutTaxGermania, which charges each band's rate only
 * on the part of the amount inside that band.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.ticket.CalculationResult;

public class GermaniaTaxOutRule extends TaxOutRule {
    public static final double firstCheckpointForTaxCalculation = 10000;
    public static final double secondCheckpointForTaxCalculation = 30000;
    public static final double thirdCheckpointForTaxCalculation = 500000;
    public static final double firstCheckpointTaxPercent = 0.10;
    public static final double secondCheckpointTaxPercent = 0.15;
    public static final double thirdCheckpointTaxPercent = 0.20;
    public static final double fourthCheckpointTaxPercent = 0.30;

    @Override
    public double calculateTaxAmount(CalculationResult calculationResult) {
        final double taxableWin = getTaxableAmount(calculationResult);
        double win = getPayoutTaxGermania(taxableWin);
        return win;
    }

    /**
     * Germania rule, progressive
     * below 10000     - 10%
     * 10000 - 30000   - 15% of the part above 10000 + 1000
     * 30000 - 500000  - 20% of the part above 30000 + 4000
     * 500000+         - 30% of the part above 500000 + 98000
     */
    public static double getPayoutTaxGermania(double amount) {
        if (Double.compare(amount, firstCheckpointForTaxCalculation) < 0) {
            return amount * firstCheckpointTaxPercent;
        } else if (Double.compare(amount, secondCheckpointForTaxCalculation) < 0) {
            // 1000 is the full tax of the first band (10000 × 0.10), which keeps the result
            // continuous at the boundary; for example, 20000 gives 1000 + 1500 = 2500.
            return 1000 + (amount - firstCheckpointForTaxCalculation) * secondCheckpointTaxPercent;
        } else if (Double.compare(amount, thirdCheckpointForTaxCalculation) < 0) {
            // 4000 is 1000 + 20000 × 0.15, the tax owed at exactly 30000.
            return 4000 + (amount - secondCheckpointForTaxCalculation) * thirdCheckpointTaxPercent;
        } else {
            // 98000 is 4000 + 470000 × 0.20, the tax owed at 500000; no band rounds its result.
            return 98000 + (amount - thirdCheckpointForTaxCalculation) * fourthCheckpointTaxPercent;
        }
    }
}
