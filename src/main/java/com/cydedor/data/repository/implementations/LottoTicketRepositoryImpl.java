/*
 * Fetches the details of one lotto ticket. It builds a status request from the ticket id plus the
 * current user's session token and user id, then hands the request to LottoTicketDataProvider and
 * returns its DTO unchanged.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.data.repository.sources.entities.LottoTicketDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.dto.ticket.lotto.ExternalLottoTicketDTO;
import com.cydedor.dto.ticket.virtual.BetSlipStatusRequest;
import com.cydedor.models.user.User;

public class LottoTicketRepositoryImpl implements LottoTicketRepository {

    private final LottoTicketDataProvider lottoTicketDataProvider;
    private final UserDataProvider userDataProvider;

    public LottoTicketRepositoryImpl(LottoTicketDataProvider lottoTicketDataProvider, UserDataProvider userDataProvider) {
        this.lottoTicketDataProvider = lottoTicketDataProvider;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public ExternalLottoTicketDTO getLottoTicketDetails(String ticketId) {
        // The user is read on each call, so the request carries the session token that is current
        // at that moment.
        User user = this.userDataProvider.getCurrentUser();
        BetSlipStatusRequest request = new BetSlipStatusRequest();
        // Every request from this class uses the fixed slip type LOTTO.
        request.setSlipType("LOTTO");
        request.setTid(ticketId);
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        return this.lottoTicketDataProvider.getLottoTicketDetails(request);
    }
}
