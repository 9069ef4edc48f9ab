/*
 * Callbacks a ticket screen implements: a progress toggle, showing a draft ticket, and showing tax
 * details from a calculation result.
 */
package com.cydedor.ui.adapters;

import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.presenters.ticket.CalculationResult;

public interface TicketInfoInterface {

    void updateProgress(boolean progress);

    void displayDraftTicket(DraftTicket draftTicket);

    void displayTaxInfo(CalculationResult calculationResult);
}
