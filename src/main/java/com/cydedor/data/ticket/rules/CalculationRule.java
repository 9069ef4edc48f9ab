/*
 * Abstract contract with two void operations, one for ordinary and one for system tickets, each
 * taking the stake, a CalculationResult, the tax-and-bonus rule and the payout limit rule.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.ticket.CalculationResult;

public abstract class CalculationRule {
    public abstract void calculateTicket(double stake, CalculationResult calculationResult,
                                         TaxAndBonusCalculationRule taxAndBonusCalculationRule, TicketPayoutLimitRule ticketPayoutLimitRule);

    public abstract void calculateSystemTicket(double stake, CalculationResult calculationResult, TaxAndBonusCalculationRule taxAndBonusCalculationRule, TicketPayoutLimitRule ticketPayoutLimitRule);
}
