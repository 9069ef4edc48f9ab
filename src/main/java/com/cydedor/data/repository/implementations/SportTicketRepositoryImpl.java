package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.SportTicketRepository;
import com.cydedor.models.sporttickets.SportDraftTicket;

/**
 * Holds the sport draft ticket in memory for the life of the repository; before one is set, an
 * empty draft is made and kept.
 */
public class SportTicketRepositoryImpl implements SportTicketRepository {

    private SportDraftTicket draftTicket;

    @Override
    public void setDraftTicket(SportDraftTicket ticket) {
        // Null is accepted. The next getSportDraftTicket then makes and keeps a new empty draft.
        this.draftTicket = ticket;
    }

    @Override
    public SportDraftTicket getSportDraftTicket() {
        // Made on first use. The same instance comes back until setDraftTicket replaces it.
        if (draftTicket == null) {
            draftTicket = new SportDraftTicket();
        }
        return draftTicket;
    }
}
