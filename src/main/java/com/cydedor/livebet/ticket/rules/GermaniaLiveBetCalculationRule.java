/*
 * Returns a zero pay-in tax percent and a bonus amount of 1, unlike the basic rule, which returns
 * 1 for both.
 */
package com.cydedor.livebet.ticket.rules;

public class GermaniaLiveBetCalculationRule implements CustomCalculationRule{

    @Override
    public double getSpecificPayInTaxPercent() {
        return 0;
    }

    @Override
    public double getSpecificBonusAmount() {
        return 1;
    }
}
