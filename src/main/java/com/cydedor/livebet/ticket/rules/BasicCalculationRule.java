/*
 * Default rule that returns 1 for both the pay-in tax percent and the bonus amount.
 */
package com.cydedor.livebet.ticket.rules;

public class BasicCalculationRule  implements CustomCalculationRule {

    @Override
    public double getSpecificPayInTaxPercent() {
        return 1;
    }

    @Override
    public double getSpecificBonusAmount() {
        return 1;
    }
}
