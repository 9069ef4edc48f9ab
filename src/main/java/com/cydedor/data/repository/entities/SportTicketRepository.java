/*
 * Holds the sport draft ticket: setDraftTicket stores it and getSportDraftTicket reads it back.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.models.sporttickets.SportDraftTicket;

public interface SportTicketRepository {

    void setDraftTicket(SportDraftTicket ticket);
    SportDraftTicket getSportDraftTicket();
}
