/*
 * Stores fast tickets as DraftTicketWrapper records through FastTicketSqlProvider and pays in a
 * FastTicket through ExternalApiWrapper. Local storage and payment are separate steps:
 * payinFastTicket neither saves nor removes the stored draft. A caller that wants the local copy
 * gone after a payin must call removeFastTicket with its uuid.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.FastTicketSqlProvider;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.models.payments.FastTicketPayinResponse;
import com.cydedor.models.tickets.DraftTicketWrapper;
import com.cydedor.models.tickets.FastTicket;

import java.util.List;

import javax.inject.Inject;

public class FastTicketDataProvider {
    private final FastTicketSqlProvider fastTicketSqlProvider;
    private final ExternalApiWrapper externalApiWrapper;
    @Inject
    public FastTicketDataProvider(FastTicketSqlProvider fastTicketSqlProvider,
                                  ExternalApiWrapper externalApiWrapper) {
        this.fastTicketSqlProvider = fastTicketSqlProvider;
        this.externalApiWrapper = externalApiWrapper;
    }

    public void clearDatabse(){
        fastTicketSqlProvider.clear();
    }
    public List<DraftTicketWrapper> getAllFastTickets() {
        return fastTicketSqlProvider.getAllFastTickets();
    }

    public DraftTicketWrapper getTicketById(String uuid) {
        return fastTicketSqlProvider.getTicketById(uuid);
    }

    public FastTicketPayinResponse payinFastTicket(FastTicket ticket) {
        return externalApiWrapper.payinFastTicket(ticket);
    }

    public void removeFastTicket(String uuid) {
        fastTicketSqlProvider.removeFastTicket(uuid);
    }

    public void saveFastTicket(DraftTicketWrapper draftTicketWrapper) {
        // This is an upsert, so saving the same ticket again updates the stored copy rather than
        // adding a duplicate.
        fastTicketSqlProvider.upsertTicket(draftTicketWrapper);
    }


}
