package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.PredefinedTicketsRepository;
import com.cydedor.data.repository.sources.entities.PredefinedTicketsDataProvider;
import com.cydedor.dto.GeneralShareTicketResponse;
import com.cydedor.dto.PredefinedTicket;
import com.cydedor.dto.PredefinedTicketPayinRequest;
import com.cydedor.dto.ShareTicket;
import com.cydedor.dto.ShareTicketCode;
import com.cydedor.dto.Ticket;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.milionare.PredefinedDraftTicket;
import com.cydedor.models.payments.SportTicketPayInResponse;

import java.util.ArrayList;

/**
 * Predefined (ready-made) tickets and ticket sharing, from PredefinedTicketsDataProvider; keeps
 * the draft of the predefined ticket the user is filling in.
 */
public class PredefinedTicketsRepositoryImpl implements PredefinedTicketsRepository {

    private final PredefinedTicketsDataProvider predefinedTicketsDataProvider;
    /**
     * The draft lives as long as this repository. Only clearOffer replaces it, together with the
     * provider's offer.
     */
    private PredefinedDraftTicket draftTicket = new PredefinedDraftTicket();

    public PredefinedTicketsRepositoryImpl(PredefinedTicketsDataProvider predefinedTicketsDataProvider) {
        this.predefinedTicketsDataProvider = predefinedTicketsDataProvider;
    }

    /** Drops the loaded offer and starts a new draft. */
    @Override
    public void clearOffer() {
        predefinedTicketsDataProvider.clearOffer();
        draftTicket = new PredefinedDraftTicket();
    }

    /**
     * Returns the field itself, not a copy, so a caller's changes to the draft stay in it.
     */
    @Override
    public PredefinedDraftTicket getDraftTicket() {
        return draftTicket;
    }

    @Override
    public SportTicketPayInResponse payIn(PredefinedTicketPayinRequest payinRequest) {
        return predefinedTicketsDataProvider.payIn(payinRequest);
    }

    @Override
    public PredefinedTicket getTicketById(String ticketId) throws APIException {
        return predefinedTicketsDataProvider.getTicketById(ticketId);
    }

    @Override
    public ArrayList<PredefinedTicket> getPredefinedTickets(String ticketType) throws APIException {
        return predefinedTicketsDataProvider.getPredefinedTickets(ticketType);
    }

    /** How many played rounds a round's results are looked up in. */
    private static final int RESULT_ROUNDS = 10;

    /**
     * numberOfRounds goes straight to the provider. RESULT_ROUNDS does not apply here.
     */
    @Override
    public ArrayList<PredefinedTicket> getJackpotRounds(int numberOfRounds) throws APIException {
        return predefinedTicketsDataProvider.getLatestPredefinedTicketResults(numberOfRounds);
    }

    /**
     * Only the last RESULT_ROUNDS (10) rounds are searched, so an id from an older round gives an
     * empty list. Entries with a null id are skipped. Every entry with a matching id is kept, in
     * the provider's order.
     */
    @Override
    public ArrayList<PredefinedTicket> getRoundResults(String ticketId) throws APIException {
        ArrayList<PredefinedTicket> round = new ArrayList<>();
        for (PredefinedTicket ticket : predefinedTicketsDataProvider.getLatestPredefinedTicketResults(RESULT_ROUNDS)) {
            if (ticket.getId() != null && ticket.getId().equals(ticketId)) {
                round.add(ticket);
            }
        }
        return round;
    }

    /**
     * Takes the first entry of getRoundResults. An id outside the last ten rounds throws
     * APIException rather than returning null.
     */
    @Override
    public PredefinedTicket getPredefinedTicketCalculationResult(String ticketId) throws APIException {
        ArrayList<PredefinedTicket> round = getRoundResults(ticketId);
        if (round.isEmpty()) {
            throw new APIException("No results for the round of ticket " + ticketId);
        }
        return round.get(0);
    }

    @Override
    public GeneralShareTicketResponse getTicketByShareCode(String shareCode) {
        return predefinedTicketsDataProvider.getShareTicketResponse(shareCode);
    }

    /** Publishes the ticket for sharing; the share code, or null when none came back. */
    @Override
    public String getTicketShareCode(Ticket ticket) {
        ShareTicketCode code = predefinedTicketsDataProvider.getTicketShareCode(new ShareTicket(ticket));
        return code != null ? code.getSharecode() : null;
    }
}
