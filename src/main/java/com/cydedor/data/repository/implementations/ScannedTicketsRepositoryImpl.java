package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.ScannedTicketsRepository;
import com.cydedor.data.repository.sources.entities.ScannedTicketsDataProvider;
import com.cydedor.data.repository.specifications.TicketCriteria;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Ticket;
import com.cydedor.exceptions.APIException;

import java.util.List;

import javax.inject.Inject;

/**
 * Delegates every operation to ScannedTicketsDataProvider; sport and lotto tickets keep their own
 * stores there.
 */
public class ScannedTicketsRepositoryImpl implements ScannedTicketsRepository {

    private final ScannedTicketsDataProvider scannedTicketsDataProvider;

    @Inject
    public ScannedTicketsRepositoryImpl(ScannedTicketsDataProvider scannedTicketsDataProvider) {
        this.scannedTicketsDataProvider = scannedTicketsDataProvider;
    }

    /**
     * The overload is picked by the argument's declared type at compile time, not its runtime
     * class. A LottoTicket goes to the lotto store and a Ticket to the sport store.
     */
    public void addTicket(LottoTicket ticket) {
        scannedTicketsDataProvider.addLottoTicket(ticket);
    }

    public void addTicket(Ticket ticket) {
        scannedTicketsDataProvider.addSportTicket(ticket);
    }

    public List<Ticket> getAllSportTickets() {
        return scannedTicketsDataProvider.getAllSportTickets();
    }

    public List<LottoTicket> getAllLottoTickets() {
        return scannedTicketsDataProvider.getAllLottoTickets();
    }

    /**
     * Lookups by criteria can throw APIException. removeTicket reports its outcome as a boolean
     * instead.
     */
    public Ticket getSportTicketByTid(TicketCriteria twCriteria) throws APIException {
        return scannedTicketsDataProvider.getSportTicketByTid(twCriteria);
    }

    public LottoTicket getLottoTicketByTid(TicketCriteria lwCriteria) throws APIException {
        return scannedTicketsDataProvider.getLottoTicketByTid(lwCriteria);
    }

    /**
     * One removal serves both kinds of ticket. The true or false is the provider's answer.
     */
    public boolean removeTicket(TicketCriteria mCriteria) {
        return scannedTicketsDataProvider.removeTicket(mCriteria);
    }
}
