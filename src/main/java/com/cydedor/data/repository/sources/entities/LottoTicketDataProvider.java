/*
 * Fetches a lotto ticket's status details by passing the bet slip status request straight to
 * ExternalApiWrapper. No user data is added and nothing is kept between calls.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.ticket.lotto.ExternalLottoTicketDTO;
import com.cydedor.dto.ticket.virtual.BetSlipStatusRequest;

import javax.inject.Inject;

public class LottoTicketDataProvider {

    private final ExternalApiWrapper externalApiWrapper;
    private final UserDataProvider userDataProvider;

    @Inject
    public LottoTicketDataProvider(ExternalApiWrapper externalApiWrapper, UserDataProvider userDataProvider) {
        this.externalApiWrapper = externalApiWrapper;
        this.userDataProvider = userDataProvider;
    }

    /**
     * Returns whatever the wrapper returns, with no caching.
     */
    public ExternalLottoTicketDTO getLottoTicketDetails(BetSlipStatusRequest betSlipStatusRequest) {
        return externalApiWrapper.getLottoBettingTicketStatus(betSlipStatusRequest);
    }
}
