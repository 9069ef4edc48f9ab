/*
 * Contract for ticket calculation: each method fills the passed result in place from the gross
 * pay-in, using the given bonus and tax rules, and TicketCalculator picks which one to call by
 * mode.
 */
package com.cydedor.ui.presenters.ticket.rules;

import com.cydedor.ui.presenters.ticket.CalculationResult;

public abstract class CalculationRule {

    public abstract void calculateTicket(double payinBruto, CalculationResult result, BonusCalculationRule bonusRule, TaxInRule inRule, TaxOutRule outRule);

    public abstract void calculateSystemTicket(double payinBruto, CalculationResult result, BonusCalculationRule bonusRule, TaxInRule inRule, TaxOutRule outRule);

}
