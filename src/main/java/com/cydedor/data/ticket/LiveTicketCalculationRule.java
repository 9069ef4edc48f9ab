/*
 * Prices a live ticket as one combination whose odds are the product of the live rows in the
 * DraftTicket given to the constructor. calculateTicket needs that constructor, because the
 * no-argument one leaves draftTicket null. System tickets are not priced: that path only logs a
 * message and leaves the result as it was.
 */
package com.cydedor.data.ticket;

import com.cydedor.data.support.Dump;
import com.cydedor.data.ticket.rules.CalculationRule;
import com.cydedor.data.ticket.rules.TaxAndBonusCalculationRule;
import com.cydedor.data.ticket.rules.TicketPayoutLimitRule;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.LiveMatchRow;

public class LiveTicketCalculationRule extends CalculationRule {

    private DraftTicket draftTicket;

    public LiveTicketCalculationRule() {
    }

    @Override
    public void calculateSystemTicket(double bruto, CalculationResult result, TaxAndBonusCalculationRule taxAndBonusCalculationRule, TicketPayoutLimitRule ticketPayoutLimitRule) {
        Dump.info("Live System Ticket not supported");
    }

    @Override
    public void calculateTicket(double bruto, CalculationResult result, TaxAndBonusCalculationRule taxAndBonusCalculationRule, TicketPayoutLimitRule ticketPayoutLimitRule) {

        result.brutoPayin = bruto;
        result.quota = 1;

        for(LiveMatchRow liveRow: draftTicket.getLiveRows()) {
            result.quota *= liveRow.getBettingSubGameValue();
        }
        // With no live rows the product stays 1, and it is mapped to 0 so an empty ticket wins
        // nothing. Odds that multiply to exactly 1 are also zeroed.
        if(result.quota == 1){
            result.quota = 0;
        }
        // payinTax and bonusPercent are not set here, so they keep whatever the result already
        // held (0 on a fresh result). Example: 100 stake, 0 tax, quota 2.5, 10% bonus (0.1) gives
        // a bonus of 25.
        result.bonus = (result.brutoPayin - result.payinTax) * result.quota * result.bonusPercent;
        // win is assigned only after this call, so the tax-out step sees the result's earlier win.
        // Its value is replaced by the explanation's taxPayment two steps later.
        result.payoutTax = taxAndBonusCalculationRule.calculateTaxOut(result, "LIVEBET");
        result.win = (result.brutoPayin - result.payinTax) * result.quota;
        result.taxOutExplanation = taxAndBonusCalculationRule.calculateTaxPayoutJson(result, "LIVEBET");
        result.payoutTax = result.taxOutExplanation != null ? result.taxOutExplanation.getTaxPayment() : 0.0d;
        result.brutoPayout = result.win + result.bonus;
        // This equals brutoPayout minus payoutTax.
        result.payout = (result.brutoPayin - result.payinTax) * result.quota + result.bonus - result.payoutTax;
        result.combinations = 1;
        result.rowNumber = draftTicket.getLiveRows().size();
    }

    public LiveTicketCalculationRule(DraftTicket draftTicket) {
        this.draftTicket = draftTicket;
    }
}
