/*
 * Exposes gladiator rankings, player status and popup data by passing each URL and request object
 * straight to the injected GladiatorDataProvider and returning its result unchanged. The
 * repository holds no state beyond that provider and adds no checks, so errors and null results
 * come from the provider.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.GladiatorRepository;
import com.cydedor.data.repository.sources.entities.GladiatorDataProvider;
import com.cydedor.dto.gladiator.GladiatorRequestDTO;
import com.cydedor.models.gladiator.PlayerDaysRankDTO;
import com.cydedor.models.gladiator.PopupDTO;
import com.cydedor.models.gladiator.RankingDTO;

import javax.inject.Inject;

public class GladiatorRepositoryImpl implements GladiatorRepository {

    private final GladiatorDataProvider gladiatorDataProvider;

    @Inject
    public GladiatorRepositoryImpl(GladiatorDataProvider gladiatorDataProvider) {
        this.gladiatorDataProvider = gladiatorDataProvider;
    }

    /**
     * Day, week and total rankings all return RankingDTO and differ only in which provider method
     * is called.
     */
    @Override
    public RankingDTO gladiatorDay(String url, GladiatorRequestDTO options) {
        return gladiatorDataProvider.gladiatorDay(url, options);
    }

    @Override
    public PlayerDaysRankDTO gladiatorPlayerStatus(String url, GladiatorRequestDTO options) {
        return gladiatorDataProvider.gladiatorPlayerStatus(url, options);
    }

    @Override
    public PopupDTO gladiatorPopup(String url, GladiatorRequestDTO options) {
        return gladiatorDataProvider.gladiatorPopup(url, options);
    }

    @Override
    public RankingDTO gladiatorTotal(String url, GladiatorRequestDTO options) {
        return gladiatorDataProvider.gladiatorTotal(url, options);
    }

    @Override
    public RankingDTO gladiatorWeek(String url, GladiatorRequestDTO options) {
        return gladiatorDataProvider.gladiatorWeek(url, options);
    }

}
