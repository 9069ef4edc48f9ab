/*
 * Hands bonus, payin tax, payout tax and their explanation objects to the ticket calculation
 * repository. Any exception is printed and replaced by a neutral fallback instead of reaching the
 * caller. The taxPol string is passed through unchanged, and the class holds no state besides the
 * injected repository.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.repository.entities.TicketCalculationRepository;
import com.cydedor.data.ticket.CalculationResult;
import com.cydedor.data.ticket.TaxPayinExplanation;
import com.cydedor.data.ticket.TaxPayoutExplanation;
import com.cydedor.models.tickets.DraftTicket;

import javax.inject.Inject;

public class TaxAndBonusCalculationRule {
    private final TicketCalculationRepository ticketCalculationRepository;

    @Inject
    public TaxAndBonusCalculationRule(TicketCalculationRepository ticketCalculationRepository){

        this.ticketCalculationRepository = ticketCalculationRepository;
    }

    /**
     * Returns 0 without asking the repository when the ticket is null or has at least one live
     * row; a null live-row list counts as having none.
     */
    public double calculateBonus(DraftTicket draftTicket) {
        if (draftTicket == null ||
                (draftTicket.getLiveRows() != null &&
                        !draftTicket.getLiveRows().isEmpty()))
            return 0.0;
        try {
            return ticketCalculationRepository.calculateBonus(draftTicket);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Both tax methods report 0.0 on any exception, the same value as a genuine zero tax.
     */
    public double calculateTaxIn(CalculationResult calculationResult, String taxPol) {
        try {
            return ticketCalculationRepository.calculateTaxIn(calculationResult, taxPol);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    public double calculateTaxOut(CalculationResult calculationResult, String taxPol) {
        try {
            return ticketCalculationRepository.calculateTaxOut(calculationResult, taxPol);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    /**
     * On failure, both explanation methods fall back to the explanation already held in
     * calculationResult, so the earlier value is kept.
     */
    public TaxPayinExplanation calculateTaxPayinJson(CalculationResult calculationResult, String taxPol) {
        try {
            return ticketCalculationRepository.calculateTaxPayinJson(calculationResult, taxPol);
        } catch (Exception e) {
            e.printStackTrace();
            return calculationResult.taxInExplanation;
        }
    }

    public TaxPayoutExplanation calculateTaxPayoutJson(CalculationResult calculationResult, String taxPol) {
        try {
            return ticketCalculationRepository.calculateTaxPayoutJson(calculationResult, taxPol);
        } catch (Exception e) {
            e.printStackTrace();
            return calculationResult.taxOutExplanation;
        }
    }
}
