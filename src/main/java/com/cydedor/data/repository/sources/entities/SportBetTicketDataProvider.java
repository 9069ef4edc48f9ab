/*
 * Passes a bet-slip status request and token straight to the API wrapper and returns its
 * ExternalTicketDTO. There is no local storage or fallback, so any null or exception comes from
 * the wrapper.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.ticket.sportbet.ExternalTicketDTO;
import com.cydedor.dto.ticket.virtual.BetSlipStatusRequest;

import javax.inject.Inject;

public class SportBetTicketDataProvider {

    private final ExternalApiWrapper externalApiWrapper;

    @Inject
    public SportBetTicketDataProvider(ExternalApiWrapper externalApiWrapper) {
        this.externalApiWrapper = externalApiWrapper;
    }

    public ExternalTicketDTO getTicketDetails(BetSlipStatusRequest request, String token) {
        return externalApiWrapper.getSportBettingTicketStatus(request, token);
    }
}
