package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.SportBetTicketRepository;
import com.cydedor.data.repository.sources.entities.SportBetTicketDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.dto.ticket.sportbet.ExternalTicketDTO;
import com.cydedor.dto.ticket.virtual.BetSlipStatusRequest;
import com.cydedor.models.user.User;

import javax.inject.Inject;

/**
 * Loads a sport bet ticket for the current user; the request carries the user's session and id,
 * and the user's jwt goes along as the token.
 */
public class SportBetTicketRepositoryImpl implements SportBetTicketRepository {

    private final SportBetTicketDataProvider sportBetTicketDataProvider;
    private final UserDataProvider userDataProvider;

    @Inject
    public SportBetTicketRepositoryImpl(SportBetTicketDataProvider sportBetTicketDataProvider, UserDataProvider userDataProvider) {
        this.sportBetTicketDataProvider = sportBetTicketDataProvider;
        this.userDataProvider = userDataProvider;
    }

    /**
     * The first argument is the ticket id, as callers pass it.
     */
    @Override
    public ExternalTicketDTO getSportBetTicketDetails(String language, String gameId) {
        // A current user must be stored. Its session token, user id and jwt all go into this call.
        User user = userDataProvider.getCurrentUser();
        BetSlipStatusRequest request = new BetSlipStatusRequest();
        request.setTid(language);
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        // The jwt goes as a separate argument to the provider, not inside the request.
        return sportBetTicketDataProvider.getTicketDetails(request, user.getJwt());
    }
}
