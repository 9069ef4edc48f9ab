/*
 * Contract for the user's scanned tickets, with sport (Ticket) and lotto (LottoTicket) tickets
 * kept as separate kinds: overloaded add, a list of each kind, and lookup or removal by
 * TicketCriteria.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.data.repository.specifications.TicketCriteria;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Ticket;
import com.cydedor.exceptions.APIException;

import java.util.List;

public interface ScannedTicketsRepository {

    void addTicket(LottoTicket ticket);

    void addTicket(Ticket ticket);

    List<Ticket> getAllSportTickets();

    List<LottoTicket> getAllLottoTickets();

    /**
     * The criteria lookups may fail with APIException; the add and remove methods declare no
     * exception.
     */
    Ticket getSportTicketByTid(TicketCriteria twCriteria) throws APIException;

    LottoTicket getLottoTicketByTid(TicketCriteria lwCriteria) throws APIException;

    boolean removeTicket(TicketCriteria mCriteria);
}
