/*
 * Contract for fetching the details of one external sport-bet ticket by game id, in the given
 * language.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.ticket.sportbet.ExternalTicketDTO;

public interface SportBetTicketRepository {

    ExternalTicketDTO getSportBetTicketDetails(String language, String gameId);
}
