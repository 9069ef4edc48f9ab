/*
 * Computes a payout tax by taking the ticket's win plus bonus and taxing the whole sum at the
 * single rate of the band it falls in. The bands are bounded by the four checkpoint constants.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.ticket.CalculationResult;

public class BosnaTaxOutRule extends TaxOutRule {
    /**
     * Upper bounds are exclusive, so an amount equal to a checkpoint falls into the next band up.
     */
    public static final double firstCheckpointForTaxCalculation = 1000;
    public static final double secondCheckpointForTaxCalculation = 10000;
    public static final double thirdCheckpointForTaxCalculation = 50000;
    public static final double fourthCheckpointForTaxCalculation = 100000;
    public static final double firstCheckpointTaxPercent = 0;
    public static final double secondCheckpointTaxPercent = 0.1;
    public static final double thirdCheckpointTaxPercent = 0.15;
    public static final double fourthCheckpointTaxPercent = 0.2;
    public static final double fifthCheckpointTaxPercent = 0.3;

    @Override
    public double calculateTaxAmount(CalculationResult calculationResult) {
        // Uses the raw win plus bonus rather than getTaxableAmount, so the stake is not subtracted
        // and no rounding is applied.
        double tax = getPayoutTaxBosna(calculationResult.win+calculationResult.bonus);
        return tax;
    }

    /**
     * Bosnia rule, the whole amount is taxed at the rate of its bracket
     * below 1,000     - 0%
     * below 10,000    - 10%
     * below 50,000    - 15%
     * below 100,000   - 20%
     * 100,000+        - 30%
     */
    public double getPayoutTaxBosna(double amount) {
        double taxAmount = 0;
        // The tax is not marginal: 999 pays 0, while 1000 pays 100 and 20000 pays 3000, which is
        // 15% of all of it.
        if (Double.compare(amount, firstCheckpointForTaxCalculation) < 0) {
            taxAmount += amount * firstCheckpointTaxPercent;
        } else if (Double.compare(amount, secondCheckpointForTaxCalculation) < 0) {
            taxAmount += (amount * secondCheckpointTaxPercent);
        } else if (Double.compare(amount, thirdCheckpointForTaxCalculation) < 0) {
            taxAmount += (amount * thirdCheckpointTaxPercent);
        } else if (Double.compare(amount, fourthCheckpointForTaxCalculation) < 0) {
            taxAmount += (amount* fourthCheckpointTaxPercent);
        } else {
            taxAmount += (amount * fifthCheckpointTaxPercent);
        }
        return taxAmount;
    }
}
