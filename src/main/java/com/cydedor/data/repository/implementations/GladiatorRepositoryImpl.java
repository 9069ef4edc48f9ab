package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.GladiatorRepository;
import com.cydedor.data.repository.sources.entities.GladiatorDataProvider;
import com.cydedor.dto.gladiator.GladiatorRequestDTO;
import com.cydedor.models.gladiator.PlayerDaysRankDTO;
import com.cydedor.models.gladiator.PopupDTO;
import com.cydedor.models.gladiator.RankingDTO;

import javax.inject.Inject;

/**
 * Thin pass-through over GladiatorDataProvider; every method forwards the ticket id and options
 * unchanged and adds no caching, validation or error handling of its own.
 */
public class GladiatorRepositoryImpl implements GladiatorRepository {

    private final GladiatorDataProvider gladiatorDataProvider;

    @Inject
    public GladiatorRepositoryImpl(GladiatorDataProvider gladiatorDataProvider) {
        this.gladiatorDataProvider = gladiatorDataProvider;
    }

    /**
     * The day, total and week rankings share the RankingDTO shape and differ only in which
     * provider call serves them.
     */
    @Override
    public RankingDTO gladiatorDay(String ticketId, GladiatorRequestDTO options) {
        return gladiatorDataProvider.gladiatorDay(ticketId, options);
    }

    @Override
    public PlayerDaysRankDTO gladiatorPlayerStatus(String ticketId, GladiatorRequestDTO options) {
        return gladiatorDataProvider.gladiatorPlayerStatus(ticketId, options);
    }

    @Override
    public PopupDTO gladiatorPopup(String ticketId, GladiatorRequestDTO options) {
        return gladiatorDataProvider.gladiatorPopup(ticketId, options);
    }

    @Override
    public RankingDTO gladiatorTotal(String ticketId, GladiatorRequestDTO options) {
        return gladiatorDataProvider.gladiatorTotal(ticketId, options);
    }

    @Override
    public RankingDTO gladiatorWeek(String ticketId, GladiatorRequestDTO options) {
        return gladiatorDataProvider.gladiatorWeek(ticketId, options);
    }

}
