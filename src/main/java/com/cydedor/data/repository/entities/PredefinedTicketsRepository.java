package com.cydedor.data.repository.entities;

import com.cydedor.dto.GeneralShareTicketResponse;
import com.cydedor.dto.PredefinedTicket;
import com.cydedor.dto.PredefinedTicketPayinRequest;
import com.cydedor.dto.Ticket;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.milionare.PredefinedDraftTicket;
import com.cydedor.models.payments.SportTicketPayInResponse;

import java.util.ArrayList;

/**
 * Predefined tickets: fetching, sharing by code, and paying in a draft ticket.
 */
public interface PredefinedTicketsRepository {

    void clearOffer();
    PredefinedDraftTicket getDraftTicket();

    SportTicketPayInResponse payIn(PredefinedTicketPayinRequest payinRequest);

    PredefinedTicket getTicketById(String ticketId) throws APIException;

    ArrayList<PredefinedTicket> getPredefinedTickets(String ticketType) throws APIException;

    GeneralShareTicketResponse getTicketByShareCode(String shareCode);

    String getTicketShareCode(Ticket ticket);

    /** The last numberOfRounds played jackpot rounds (their tickets, newest first). */
    ArrayList<PredefinedTicket> getJackpotRounds(int numberOfRounds) throws APIException;

    /** The played round of the ticket with its results (a list of that one ticket; empty when it isn't among the last rounds). */
    ArrayList<PredefinedTicket> getRoundResults(String ticketId) throws APIException;

    /** The played round of the ticket with its winning tiers (getCalculationResult). */
    PredefinedTicket getPredefinedTicketCalculationResult(String ticketId) throws APIException;
}
