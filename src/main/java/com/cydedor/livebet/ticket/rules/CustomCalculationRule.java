/*
 * Contract through which each rule variant supplies its own pay-in tax percent and bonus amount.
 */
package com.cydedor.livebet.ticket.rules;

public interface CustomCalculationRule {
    double getSpecificPayInTaxPercent();
    double getSpecificBonusAmount();
}
