/*
 * Contract for the marathon contest. Most calls take a caller-built URL: statistics, the player's
 * tickets, participants and winners (live or not), status, exclusion and inclusion, ticket checks
 * and a dropped-player acknowledgement.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.marathon.PlayerTicketsDTO;
import com.cydedor.dto.marathon.TicketCheckRequestDTO;
import com.cydedor.dto.marathon.TicketCheckResponseDTO;
import com.cydedor.models.betrace.PlayerRankingsDTO;
import com.cydedor.models.betrace.PlayerStatistics;

import java.util.List;

public interface MarathonRepository {
    PlayerStatistics statistics(String url);

    PlayerTicketsDTO playerTickets(String url);
    PlayerRankingsDTO participants(String url, boolean isLive);
    PlayerRankingsDTO winners(String url, boolean isLive);

    String status(String url);
    void exclude(String url);
    void include(String url);

    TicketCheckResponseDTO checkTicketForMarathon(String url, TicketCheckRequestDTO requestDTO);
    void playerDroppedAck(String url);

    /**
     * cachePlayerTickets takes a list of ticket ids and isTicketInMarathon checks a single id.
     * Neither of them takes a URL.
     */
    void cachePlayerTickets(List<Long> tickets);
    boolean isTicketInMarathon(long ticketId);
}
