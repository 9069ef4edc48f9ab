/*
 * Fills a CalculationResult in place for a lotto ticket. Its inputs are an event offer's odds, the
 * chosen numbers and systems, an optional subgame coefficient and the application settings, all
 * fixed at construction. Both entry points first set the gross stake and, when tax-in is visible,
 * the payin tax. They then pick a quota, compute the payout on the stake net of that tax, apply
 * tax-out and the NET freebet deduction, and clamp amounts with capPayout. The system path takes
 * its win and combination count from LottoMath.
 */
package com.cydedor.lotto.util;

import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoSubgameData;
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData;
import com.cydedor.data.ticket.CalculationResult;
import com.cydedor.data.ticket.TaxPayinExplanation;
import com.cydedor.data.ticket.TaxPayoutExplanation;
import com.cydedor.data.ticket.rules.CalculationRule;
import com.cydedor.data.ticket.rules.TaxAndBonusCalculationRule;
import com.cydedor.data.ticket.rules.TicketPayoutLimitRule;
import com.cydedor.models.update.ApplicationSettings;

import java.util.List;

public class LottoCalculationRule extends CalculationRule {

    private final LottoEventOfferData eventOffer;
    private final List numbers;
    /**
     * These are raw lists. selectedSystems elements are cast to Integer here and in LottoMath, so
     * any other element type fails with ClassCastException.
     */
    private final List selectedSystems;
    private LottoSubgameData subgame;
    private ApplicationSettings settings;


    public LottoCalculationRule(LottoEventOfferData eventOffer,
                                List numbers,
                                List selectedSystems,
                                LottoSubgameData subgame,
                                ApplicationSettings settings

    ) {
        this.eventOffer = eventOffer;
        this.numbers = numbers;
        this.selectedSystems = selectedSystems;
        this.subgame = subgame;
        this.settings = settings;
    }


    /**
     * Clamps an amount to settings.getMaxLottoPayout(), where 0 means no limit. Example: with a
     * limit of 1000, 1500 becomes 1000 and 800 stays 800; with 0, 1500 is returned unchanged.
     */
    private double capPayout(double value) {
        if (settings.getMaxLottoPayout() == 0)
            return value;
        return Math.min(value, settings.getMaxLottoPayout());
    }

    /**
     * Without a subgame, the win is summed over every selected system by LottoMath. With a
     * subgame, the net stake is multiplied by the coefficient and by (bonus + 1). The payin tax is
     * set first because both branches pay out on brutoPayin minus payinTax.
     */
    @Override
    public void calculateSystemTicket(double payin, CalculationResult ticket, TaxAndBonusCalculationRule taxAndBonusCalculationRule, TicketPayoutLimitRule ticketPayoutLimitRule) {
        ticket.brutoPayin = payin;
        if(settings != null && settings.isTaxInVisible()) {
            TaxPayinExplanation taxInExplanation = taxAndBonusCalculationRule.calculateTaxPayinJson(ticket, "LOTTO");
            ticket.taxInExplanation = taxInExplanation;

            if(taxInExplanation != null) {
                ticket.payinTax = taxInExplanation.getTaxPayin();
            }
        }


        if (subgame == null) {
            // A quota already above 0 on the ticket is kept. Otherwise a single system m reads the
            // odd at index m - 1, so system 3 reads index 2. A system outside 1 to the number of
            // odds leaves the quota unchanged.
            if (selectedSystems.size() == 1) {
                int selectedSystem = (Integer) selectedSystems.get(0);
                if (selectedSystem > 0 && selectedSystem <= eventOffer.getOddValues().size()) {
                    ticket.quota = (ticket.quota > 0 ? ticket.quota : eventOffer.getOddValues().get(selectedSystem - 1).getValue());
                }
            } else if (numbers.isEmpty()) {
                ticket.quota = 0d;
            } else if(numbers.size() == 1){

                ticket.quota = (ticket.quota > 0 ? ticket.quota : eventOffer.getOddValues().get(numbers.size()-1).getValue());
            }
            // calculateWin also writes ticket.win and adds its own tax to ticket.payoutTax. When
            // tax-out is visible, that sum is overwritten below; otherwise it stays and is
            // subtracted from the payout.
            ticket.win = LottoMath.calculateWin(eventOffer, ticket.fixes, numbers, selectedSystems, ticket.brutoPayin - ticket.payinTax, ticket, taxAndBonusCalculationRule);
            ticket.win = capPayout(ticket.win);
            if(settings != null && settings.isTaxOutVisible()) {
                TaxPayoutExplanation taxOutExplanation = taxAndBonusCalculationRule.calculateTaxPayoutJson(ticket, "LOTTO");
                ticket.taxOutExplanation = taxOutExplanation;
                if (taxOutExplanation != null) {
                    ticket.payoutTax = taxOutExplanation.getTaxPayment();
                } else {
                    ticket.payoutTax = 0;
                }
            }
            ticket.brutoPayout = capPayout(ticket.win);

            // Example: a win of 250 with payout tax 25 gives a payout of 225. For a NET freebet
            // the 100 stake is then taken off, leaving 125.
            ticket.payout = ticket.win - ticket.payoutTax;
            if("NET".equals(ticket.freebetType)){
                ticket.payout = ticket.payout - ticket.brutoPayin;
            }

            ticket.combinations = LottoMath.countCombinations(numbers, selectedSystems, ticket.fixes);
            // With no combinations, as with empty numbers, the stake per combination keeps its
            // previous value and no division by zero happens.
            if(ticket.combinations != 0)
                ticket.stakePerCombination = ticket.brutoPayin / ticket.combinations;
            ticket.selectedSystems = selectedSystems;
            ticket.rowNumber = numbers.size();
            ticket.payout = capPayout(ticket.payout);
         } else {

            ticket.quota = subgame.getCoefficient();
            ticket.rowNumber = 1;

            // The gross payout is set before the tax-out call, so calculateTaxPayoutJson receives
            // the ticket with it. Example: a stake of 10, no payin tax, coefficient 3.5 and bonus
            // 0.1 give 10 * 3.5 * 1.1 = 38.5.
            ticket.payout = (ticket.brutoPayin - ticket.payinTax)* ticket.quota * (ticket.bonus + 1);
            if(settings != null && settings.isTaxOutVisible()) {
                TaxPayoutExplanation taxOutExplanation = taxAndBonusCalculationRule.calculateTaxPayoutJson(ticket, "LOTTO");
                ticket.taxOutExplanation = taxOutExplanation;
                if (taxOutExplanation != null) {
                    ticket.payoutTax = taxOutExplanation.getTaxPayment();
                } else {
                    ticket.payoutTax = 0;
                }
            }
            ticket.brutoPayout = capPayout((ticket.brutoPayin - ticket.payinTax)* ticket.quota * (ticket.bonus + 1));
            // Recomputed net of the payout tax found above. The NET deduction and the final cap
            // act on this value, not on the capped brutoPayout.
            ticket.payout = (ticket.brutoPayin - ticket.payinTax)* ticket.quota * (ticket.bonus + 1) - ticket.payoutTax;

            if("NET".equals(ticket.freebetType)){
                ticket.payout = ticket.payout - ticket.brutoPayin;
            }
            ticket.win = capPayout(ticket.win);
            ticket.payout = capPayout(ticket.payout);
            ticket.combinations = 1;
            ticket.stakePerCombination = ticket.brutoPayin / ticket.combinations;


        }


    }

    /**
     * Treats the ticket as a single combination. The quota comes from the odd for the count of
     * chosen numbers, or from the subgame coefficient when no numbers are chosen.
     */
    @Override
    public void calculateTicket(double payin, CalculationResult ticket, TaxAndBonusCalculationRule taxAndBonusCalculationRule, TicketPayoutLimitRule ticketPayoutLimitRule) {
        ticket.brutoPayin = payin;
        if(settings != null && settings.isTaxInVisible()) {
            TaxPayinExplanation taxInExplanation = taxAndBonusCalculationRule.calculateTaxPayinJson(ticket, "LOTTO");
            ticket.taxInExplanation = taxInExplanation;

            if(taxInExplanation != null) {
                ticket.payinTax = taxInExplanation.getTaxPayin();
            }
        }


        // The odd for n numbers is read at index n - 1. The index is capped at odds size - 1, so
        // with 5 odds, 7 numbers read the last odd. A single odd gives index 0.
        if (!numbers.isEmpty()) {
            int index = numbers.size() - 1;
            if (index > eventOffer.getOddValues().size()-1) {
                index = eventOffer.getOddValues().size()-1;
            }
            ticket.quota = (ticket.quota > 0 ? ticket.quota : eventOffer.getOddValues().get(index).getValue());
            ticket.rowNumber = numbers.size();
        } else if (subgame != null) {
            ticket.quota = subgame.getCoefficient();
            ticket.rowNumber = 1;
        } else {
            ticket.quota = 0d;
        }

        // Reset so that (bonus + 1) is 1 and a bonus set before the call cannot raise the payout.
        ticket.bonus = 0d;
        ticket.payout = (ticket.brutoPayin- ticket.payinTax) * ticket.quota * (ticket.bonus + 1);


        ticket.brutoPayout = ticket.payout;
        // This NET deduction lowers the payout before calculateTaxPayoutJson receives the ticket.
        if("NET".equals(ticket.freebetType)){
            ticket.payout = ticket.payout - ticket.brutoPayin;
        }
        if(settings != null && settings.isTaxOutVisible()) {
            TaxPayoutExplanation taxOutExplanation = taxAndBonusCalculationRule.calculateTaxPayoutJson(ticket, "LOTTO");
            ticket.taxOutExplanation = taxOutExplanation;
            if (taxOutExplanation != null) {
                ticket.payoutTax = taxOutExplanation.getTaxPayment();
            } else {
                ticket.payoutTax = 0;
            }
        }
        // The payout is recomputed here after tax, so the NET adjustment is applied again
        // below. Only brutoPayout is capped.
        ticket.brutoPayout = capPayout((ticket.brutoPayin - ticket.payinTax)* ticket.quota * (ticket.bonus + 1));
        ticket.payout = (ticket.brutoPayin - ticket.payinTax)* ticket.quota * (ticket.bonus + 1) - ticket.payoutTax;
        if("NET".equals(ticket.freebetType)){
            ticket.payout = ticket.payout - ticket.brutoPayin;
        }
        ticket.combinations = 1;


        // Unlike the system path, the stake per combination comes from settings rather than from
        // payin divided by combinations.
        ticket.stakePerCombination = settings.getMinLottoPerCombination();



    }

}
