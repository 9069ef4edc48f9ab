/*
 * Gets the status of a virtual ticket by building a BetSlipStatusRequest and sending it to
 * VirtualTicketsDataProvider through either an authenticated or an unauthenticated load.
 * getLiveBetTicketStatus fills in the session token and user id from UserDataProvider's current
 * user and uses the authenticated load only when that user is logged in.
 * getLiveBetTicketStatusNoAuth sends only the ticket id and slip type. ticketPayoutType is passed
 * next to the request, not inside it.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.VirtualTicketsRepository;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.repository.sources.entities.VirtualTicketsDataProvider;
import com.cydedor.dto.ticket.virtual.BetSlipDTO;
import com.cydedor.dto.ticket.virtual.BetSlipStatusRequest;
import com.cydedor.models.user.User;

import javax.inject.Inject;

public class VirtualTicketsRepositoryImpl implements VirtualTicketsRepository {
    private final UserDataProvider userDataProvider;
    private final VirtualTicketsDataProvider virtualTicketsDataProvider;

    @Inject
    public VirtualTicketsRepositoryImpl(
            UserDataProvider userDataProvider,
            VirtualTicketsDataProvider virtualTicketsDataProvider
    ) {
        this.userDataProvider = userDataProvider;
        this.virtualTicketsDataProvider = virtualTicketsDataProvider;
    }

    @Override
    public BetSlipDTO getLiveBetTicketStatus(String ticketId, String slipType, String ticketPayoutType) {
        User currentUser = userDataProvider.getCurrentUser();
        BetSlipStatusRequest request = new BetSlipStatusRequest();
        request.setTid(ticketId);
        // The session token and user id are set before the login check, so the no-auth load
        // reached from here still carries them; currentUser must be non-null.
        request.setSessionId(currentUser.getSessionToken());
        request.setUserId(currentUser.getUserId());
        request.setSlipType(slipType);

        if (currentUser.isLoggedIn())
            return virtualTicketsDataProvider.loadLiveBetTicketStatus(request, ticketPayoutType);

        return virtualTicketsDataProvider.loadLiveBetTicketStatusNoAuth(request, ticketPayoutType);
    }

    @Override
    public BetSlipDTO getLiveBetTicketStatusNoAuth(String ticketId, String slipType, String ticketPayoutType) {
        BetSlipStatusRequest request = new BetSlipStatusRequest();
        request.setTid(ticketId);
        request.setSlipType(slipType);
        // No user lookup happens here, so this path works without any current user.
        return virtualTicketsDataProvider.loadLiveBetTicketStatusNoAuth(request, ticketPayoutType);
    }
}
