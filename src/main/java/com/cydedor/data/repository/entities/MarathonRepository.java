package com.cydedor.data.repository.entities;

import com.cydedor.dto.marathon.PlayerTicketsDTO;
import com.cydedor.dto.marathon.TicketCheckRequestDTO;
import com.cydedor.dto.marathon.TicketCheckResponseDTO;
import com.cydedor.models.betrace.PlayerRankingsDTO;
import com.cydedor.models.betrace.PlayerStatistics;

import java.util.List;

public interface MarathonRepository {
    PlayerStatistics statistics(String token);

    PlayerTicketsDTO playerTickets(String token);
    PlayerRankingsDTO participants(String token, boolean isLive);
    PlayerRankingsDTO winners(String token, boolean isLive);

    /**
     * Only status takes a caf token; the other calls take a plain token.
     */
    String status(String cafToken);
    void exclude(String token);
    void include(String token);

    TicketCheckResponseDTO checkTicketForMarathon(String playerId, TicketCheckRequestDTO requestDTO);
    void playerDroppedAck(String reason);

    /**
     * isTicketInMarathon checks ticket ids against the list cached here, so call this first.
     */
    void cachePlayerTickets(List<Long> tickets);
    boolean isTicketInMarathon(long ticketId);
}
