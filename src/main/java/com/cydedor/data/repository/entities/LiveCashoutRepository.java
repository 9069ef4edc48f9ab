/*
 * Contract for live cashout: reading all live cashout tickets or one ticket for a request, and
 * cashing out a ticket at a service URL, with the id and amount passed as strings.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.cashout.CashoutLiveTicketRequest;
import com.cydedor.dto.cashout.CashoutTicketResponse;
import com.cydedor.models.cashout.LiveCashoutResponse;
import com.cydedor.models.cashout.LiveCashoutTicket;

public interface LiveCashoutRepository {

    LiveCashoutResponse getLiveCashoutTickets(CashoutLiveTicketRequest request);

    LiveCashoutTicket getLiveCashoutTicket(CashoutLiveTicketRequest request);

    CashoutTicketResponse cashoutTicket(String serviceUrl, String ticketId, String amount);
}
