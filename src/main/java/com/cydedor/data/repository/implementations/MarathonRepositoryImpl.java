package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.MarathonRepository;
import com.cydedor.data.repository.sources.entities.MarathonDataProvider;
import com.cydedor.dto.marathon.PlayerTicketsDTO;
import com.cydedor.dto.marathon.TicketCheckRequestDTO;
import com.cydedor.dto.marathon.TicketCheckResponseDTO;
import com.cydedor.models.betrace.PlayerRankingsDTO;
import com.cydedor.models.betrace.PlayerStatistics;

import java.util.List;

import javax.inject.Inject;

/**
 * Repository for the marathon feature. Every method passes straight through to the
 * MarathonDataProvider, and most of them are keyed by the caller's session token.
 */
public class MarathonRepositoryImpl implements MarathonRepository {

    private final MarathonDataProvider marathonDataProvider;

    @Inject
    public MarathonRepositoryImpl(MarathonDataProvider marathonDataProvider) {
        this.marathonDataProvider = marathonDataProvider;
    }

    /**
     * Hands the list of ticket ids to the provider for caching; this class keeps no copy of it.
     */
    @Override
    public void cachePlayerTickets(List<Long> playerTickets) {
        this.marathonDataProvider.cachePlayerTickets(playerTickets);
    }

    @Override
    public TicketCheckResponseDTO checkTicketForMarathon(String slipTid, TicketCheckRequestDTO requestDTO) {
        return this.marathonDataProvider.checkTicketForMarathon(slipTid, requestDTO);
    }

    @Override
    public void exclude(String sessionToken) {
        this.marathonDataProvider.exclude(sessionToken);
    }

    @Override
    public void include(String sessionToken) {
        this.marathonDataProvider.include(sessionToken);
    }

    /**
     * Takes the ticket id as a long, while checkTicketForMarathon takes it as a String slipTid.
     */
    @Override
    public boolean isTicketInMarathon(long tid) {
        return this.marathonDataProvider.isTicketInMarathon(tid);
    }

    /**
     * withDetails is passed on unchanged; what it controls is decided by the provider.
     */
    @Override
    public PlayerRankingsDTO participants(String sessionToken, boolean withDetails) {
        return this.marathonDataProvider.participants(sessionToken, withDetails);
    }

    @Override
    public void playerDroppedAck(String sessionToken) {
        this.marathonDataProvider.playerDroppedAck(sessionToken);
    }

    @Override
    public PlayerTicketsDTO playerTickets(String sessionToken) {
        return this.marathonDataProvider.playerTickets(sessionToken);
    }

    @Override
    public PlayerStatistics statistics(String sessionToken) {
        return this.marathonDataProvider.statistics(sessionToken);
    }

    @Override
    public String status(String sessionToken) {
        return this.marathonDataProvider.status(sessionToken);
    }

    @Override
    public PlayerRankingsDTO winners(String sessionToken, boolean withDetails) {
        return this.marathonDataProvider.winners(sessionToken, withDetails);
    }
}
