/*
 * Forwards live cashout calls to the external API wrapper unchanged. It covers cashing out a
 * ticket by URL and token, and fetching one or many live cashout tickets with the same request
 * type.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.cashout.CashoutLiveTicketRequest;
import com.cydedor.dto.cashout.CashoutTicketResponse;
import com.cydedor.models.cashout.LiveCashoutResponse;
import com.cydedor.models.cashout.LiveCashoutTicket;

import javax.inject.Inject;

public class LiveCashoutProvider {

    private final ExternalApiWrapper externalApiWrapper;

    @Inject
    public LiveCashoutProvider(ExternalApiWrapper externalApiWrapper) {
        this.externalApiWrapper = externalApiWrapper;
    }

    public CashoutTicketResponse cashoutTicket(String url, String token) {

        return externalApiWrapper.cashoutTicket(url, token);
    }

    /**
     * The single and list variants take the same request type. Which method is called decides
     * whether one ticket or a response covering several comes back.
     */
    public LiveCashoutTicket getLiveCashoutTicket(CashoutLiveTicketRequest cashoutLiveTicketRequest) {

        return externalApiWrapper.getLiveCashoutTicket(cashoutLiveTicketRequest);
    }

    public LiveCashoutResponse getLiveCashoutTickets(CashoutLiveTicketRequest cashoutLiveTicketRequest) {

        return externalApiWrapper.getLiveCashoutTickets(cashoutLiveTicketRequest);
    }
}
