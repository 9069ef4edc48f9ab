/*
 * Callbacks that an offer source calls on its implementer to push updated and suggested match
 * lists, errors, ticket change messages, ticket totals and bottom-right figures.
 */
package com.cydedor.ui.features;

import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.List;

/**
 * An interface that can be implemented by a presenter.
 */
public interface OfferSourceSubscriber {
    void offerUpdated(List<LiveBetMatchItem> matches);

    void suggestContent(List<LiveBetMatchItem> matches);

    void displayError(Throwable throwable);

    /**
     * Takes the TicketChange type nested in LiveBetContentFeature.
     */
    void displayTicketMessages(LiveBetContentFeature.TicketChange ticketChange);

    void displayTicketInfo(DraftTicket draftTicket, CalculationResult calculationResult);

    void displayBottomRightInfo(int size, double v);
}
