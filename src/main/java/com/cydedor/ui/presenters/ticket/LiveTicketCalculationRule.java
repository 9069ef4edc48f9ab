/*
 * Calculates a single live ticket. The stake becomes the brutto payin, the payin tax comes from
 * the tax-in rule, and the quota is the product of every live row's sub-game value. Win, bonus and
 * payout follow from the stake after tax, with the payout tax taken last; a system ticket only
 * logs that it is unsupported.
 */
package com.cydedor.ui.presenters.ticket;

import com.cydedor.data.support.Dump;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.ui.presenters.ticket.rules.BonusCalculationRule;
import com.cydedor.ui.presenters.ticket.rules.CalculationRule;
import com.cydedor.ui.presenters.ticket.rules.TaxInRule;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;

public class LiveTicketCalculationRule extends CalculationRule {

    private DraftTicket draftTicket;

    public LiveTicketCalculationRule(DraftTicket draftTicket) {
        this.draftTicket = draftTicket;
    }

    @Override
    public void calculateTicket(double bruto, CalculationResult result, BonusCalculationRule bonusCalculationRule, TaxInRule taxInRule, TaxOutRule taxOutRule) {
        result.brutoPayin = bruto;

        result.payinTax = taxInRule.calculateTaxAmount(result);

        result.quota = 1;

        for (LiveMatchRow liveMatchRow : draftTicket.getLiveRows()) {
            result.quota *= liveMatchRow.getBettingSubGameValue();
        }

        // a product left at 1 means no rows contributed, so there is no quota
        if (result.quota == 1) {
            result.quota = 0;
        }

        // The bonus is a percentage of the taxed stake times the quota: a stake of 10, a tax of 1,
        // a quota of 3 and a bonusPercent of 0.1 give 9 × 3 × 0.1 = 2.7.
        result.bonus = (result.brutoPayin - result.payinTax) * result.quota * result.bonusPercent;

        // The payout tax rules read the win, so it is set before the tax is taken.
        result.win = (result.brutoPayin - result.payinTax) * result.quota;

        result.payoutTax = taxOutRule.calculateTaxAmount(result);

        // Continuing the example, a win of 27, a bonus of 2.7 and a payout tax of 2 give a payout
        // of 27.7.
        result.payout = result.win + result.bonus - result.payoutTax;

        // A live ticket counts as one combination, with one row per live match.
        result.combinations = 1;
        result.rowNumber = draftTicket.getLiveRows().size();
    }

    @Override
    public void calculateSystemTicket(double bruto, CalculationResult result, BonusCalculationRule bonusCalculationRule, TaxInRule taxInRule, TaxOutRule taxOutRule) {
        Dump.info("Live System Ticket not supported");
    }


}
