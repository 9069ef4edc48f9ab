/*
 * Contract for a draft ticket's money rules: it loads the tax and bonus functions, computes the
 * bonus, and computes the payin and payout tax for a country code from a CalculationResult, either
 * as a number or as an explanation object.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.data.ticket.CalculationResult;
import com.cydedor.data.ticket.TaxPayinExplanation;
import com.cydedor.data.ticket.TaxPayoutExplanation;
import com.cydedor.models.tickets.DraftTicket;

public interface TicketCalculationRepository {

    void loadTaxFunctions();

    void loadBonusFunctions();

    double calculateBonus(DraftTicket draftTicket);

    /**
     * Tax in and tax out each come as a plain double here, or as an explanation object from the
     * Json methods for the same result and country.
     */
    double calculateTaxIn(CalculationResult result, String countryCode);
    double calculateTaxOut(CalculationResult result, String countryCode);

    TaxPayinExplanation calculateTaxPayinJson(CalculationResult result, String countryCode);

    TaxPayoutExplanation calculateTaxPayoutJson(CalculationResult result, String countryCode);
}
