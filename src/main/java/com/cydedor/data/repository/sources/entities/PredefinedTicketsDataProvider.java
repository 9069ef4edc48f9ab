/*
 * Supplies predefined sport tickets and ticket sharing. getPredefinedTickets fills an in-memory
 * list from the API and reuses it until clearOffer empties it, and getTicketById searches only
 * that list. payIn fills in the market language and the current user's id and session before
 * sending. Share-code lookups go straight to the API, and the saved share tickets live in
 * preferences under one fixed key.
 */
package com.cydedor.data.repository.sources.entities;

import com.fasterxml.jackson.core.type.TypeReference;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.GeneralShareTicketResponse;
import com.cydedor.dto.PredefinedTicket;
import com.cydedor.dto.PredefinedTicketPayinRequest;
import com.cydedor.dto.ShareTicket;
import com.cydedor.dto.ShareTicketCode;
import com.cydedor.models.payments.SportTicketPayInResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PredefinedTicketsDataProvider {

    /**
     * Read on every getPredefinedTickets call; setSourceStrategy can swap it after construction,
     * which changes whether later calls fetch.
     */
    private DefaultSourceStrategy sourceStrategy;
    /**
     * Cache of the last loaded list; getPredefinedTickets replaces it with whatever the wrapper
     * returns.
     */
    private ArrayList<PredefinedTicket> tickets = new ArrayList<>();
    private ExternalApiWrapper externalApiWrapper;
    private UserDataProvider userDataProvider;
    private MarketConfig marketConfig;
    private PreferenceWrapper preferenceWrapper;

    /**
     * Single fixed preference key, so only one list of share-code tickets is stored at a time.
     */
    private static final String SHARE_CODE_KEY = "share_code:";


    @Inject
    public PredefinedTicketsDataProvider(DefaultSourceStrategy sourceStrategy, ExternalApiWrapper externalApiWrapper, UserDataProvider userDataProvider, MarketConfig marketConfig, PreferenceWrapper preferenceWrapper) {
        this.sourceStrategy = sourceStrategy;
        this.externalApiWrapper = externalApiWrapper;
        this.userDataProvider = userDataProvider;
        this.marketConfig = marketConfig;
        this.preferenceWrapper = preferenceWrapper;
    }

    public void setSourceStrategy(DefaultSourceStrategy sourceStrategy) {
        this.sourceStrategy = sourceStrategy;
    }

    /**
     * Empties the cache in place, so the next call in API mode fetches again; the null check
     * covers a null list stored by an earlier fetch.
     */
    public void clearOffer() {
        if (tickets != null) {
            tickets.clear();
        }
    }

    public ArrayList<PredefinedTicket> getPredefinedTickets(String ticketType) {
        // Only the API data layer can fill the cache; any other layer returns the current list
        // unchanged, which may be empty.
        switch (sourceStrategy.useDataLayer()) {
            case API:
                // ticketType only matters when fetching: after a load for type A, a call for type
                // B returns the cached A list until clearOffer runs.
                if (tickets == null || tickets.isEmpty()) {
                    tickets = externalApiWrapper.getPredefinedTickets(ticketType, marketConfig.getCountryId());
                }
                break;
            default:
                break;
        }
        return tickets;

    }

    /** The last numberOfRounds played jackpot rounds with their results, for the market's country. */
    public ArrayList<PredefinedTicket> getLatestPredefinedTicketResults(int numberOfRounds) {
        // Not cached: each call asks the wrapper again with the market's country id.
        return externalApiWrapper.getLatestPredefinedTicketResults(numberOfRounds, marketConfig.getCountryId());
    }

    public SportTicketPayInResponse payIn(PredefinedTicketPayinRequest requestData) {

        // Changes the caller's request object in place before sending, so the caller's object also
        // carries these values afterwards.
        requestData.setLanguageId(marketConfig.getLanguageId());
        // Id and session token are both read from the user current at call time, through two
        // separate getCurrentUser calls.
        requestData.setUserId(userDataProvider.getCurrentUser().getUserId());
        requestData.setSessionId(userDataProvider.getCurrentUser().getSessionToken());

        return externalApiWrapper.payInPredefinedSportTicket(requestData);
    }

    public ShareTicketCode getTicketShareCode(ShareTicket ticket) {
        return externalApiWrapper.publishTicketForShareCode(ticket);
    }

    public GeneralShareTicketResponse getShareTicketResponse (String shareCode) {
        // Builds a new share-code request with the current market language, so the caller only
        // supplies the code.
        ShareTicketCode request = new ShareTicketCode();
        request.setSharecode(shareCode);
        request.setLanguageId(marketConfig.getLanguageId());

        return externalApiWrapper.getTicketByShareCode(request);
    }

    public PredefinedTicket getTicketById(String ticketId) {
        // Linear search of the cached list by exact id match; returns null when no cached ticket
        // matches, including before any load.
        for (PredefinedTicket ticket : tickets) {
            if (ticket.getId().equals(ticketId)) {
                return ticket;
            }
        }
        return null;
    }

    /**
     * Overwrites the whole stored list under SHARE_CODE_KEY; nothing is merged with what was saved
     * before.
     */
    public void saveShareCodeTickets(List<GeneralShareTicketResponse> tickets) {
        preferenceWrapper.putObject(SHARE_CODE_KEY, tickets);
    }

    public List<GeneralShareTicketResponse> getShareCodeTickets() {
        // The anonymous subclass keeps the List element type at runtime, so Jackson can read the
        // stored list back as GeneralShareTicketResponse items.
        TypeReference<List<GeneralShareTicketResponse>> typeReference = new TypeReference<List<GeneralShareTicketResponse>>() {
        };
        return preferenceWrapper.getObject(SHARE_CODE_KEY, typeReference);
    }
}
