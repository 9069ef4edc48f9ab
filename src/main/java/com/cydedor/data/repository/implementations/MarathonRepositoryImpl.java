/*
 * Adds no logic of its own to the marathon calls. The caller's url, ticket ids and flags reach
 * MarathonDataProvider unchanged, and results come back unchanged. How a bad url or a failed
 * request is handled therefore depends only on the provider, and no state beyond the injected
 * provider is kept in this class.
 */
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
 * MarathonDataProvider, and most of them take the url of their marathon endpoint.
 */
public class MarathonRepositoryImpl implements MarathonRepository {

    /**
     * Set once by the injected constructor and never replaced.
     */
    private final MarathonDataProvider marathonDataProvider;

    @Inject
    public MarathonRepositoryImpl(MarathonDataProvider marathonDataProvider) {
        this.marathonDataProvider = marathonDataProvider;
    }

    @Override
    public void cachePlayerTickets(List<Long> playerTickets) {
        // Hands the ticket id list to the provider; nothing is stored in this class.
        this.marathonDataProvider.cachePlayerTickets(playerTickets);
    }

    @Override
    public TicketCheckResponseDTO checkTicketForMarathon(String url, TicketCheckRequestDTO requestDTO) {
        return this.marathonDataProvider.checkTicketForMarathon(url, requestDTO);
    }

    @Override
    public void exclude(String url) {
        // exclude and include both take only the url and return nothing, so this layer gives the
        // caller no confirmation.
        this.marathonDataProvider.exclude(url);
    }

    @Override
    public void include(String url) {
        this.marathonDataProvider.include(url);
    }

    /**
     * Takes the ticket id as a long; checkTicketForMarathon takes the endpoint url and a request.
     */
    @Override
    public boolean isTicketInMarathon(long tid) {
        return this.marathonDataProvider.isTicketInMarathon(tid);
    }

    @Override
    public PlayerRankingsDTO participants(String url, boolean withDetails) {
        // The withDetails flag is passed through as given; winners below takes the same pair and
        // returns the same DTO type.
        return this.marathonDataProvider.participants(url, withDetails);
    }

    @Override
    public void playerDroppedAck(String url) {
        this.marathonDataProvider.playerDroppedAck(url);
    }

    @Override
    public PlayerTicketsDTO playerTickets(String url) {
        return this.marathonDataProvider.playerTickets(url);
    }

    @Override
    public PlayerStatistics statistics(String url) {
        return this.marathonDataProvider.statistics(url);
    }

    @Override
    public String status(String url) {
        // Returns the provider's status as a plain String, with no parsing or checking here.
        return this.marathonDataProvider.status(url);
    }

    @Override
    public PlayerRankingsDTO winners(String url, boolean withDetails) {
        return this.marathonDataProvider.winners(url, withDetails);
    }
}
