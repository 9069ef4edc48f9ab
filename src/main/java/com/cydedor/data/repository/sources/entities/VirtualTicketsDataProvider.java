package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.ticket.virtual.BetSlipDTO;
import com.cydedor.dto.ticket.virtual.BetSlipStatusRequest;

import javax.inject.Inject;

/**
 * Loads the status of virtual and live bet slips. The authenticated call needs the session and
 * user id set on the request; the other one is for slips opened without a login.
 */
public class VirtualTicketsDataProvider {

    private final ExternalApiWrapper externalApiWrapper;

    @Inject
    public VirtualTicketsDataProvider(ExternalApiWrapper externalApiWrapper) {
        this.externalApiWrapper = externalApiWrapper;
    }

    /**
     * ticketPayoutType is what callers pass along; the status request itself carries everything
     * the endpoint reads.
     */
    public BetSlipDTO loadLiveBetTicketStatus(BetSlipStatusRequest request, String ticketPayoutType) {
        // Goes to the authenticated endpoint; an APIException from the wrapper is not caught here.
        return externalApiWrapper.getLiveBetTicketStatus(request);
    }

    /**
     * The same request type, sent to the endpoint that needs no login.
     */
    public BetSlipDTO loadLiveBetTicketStatusNoAuth(BetSlipStatusRequest request, String ticketPayoutType) {
        return externalApiWrapper.getLiveBetTicketStatusNoAuth(request);
    }
}
