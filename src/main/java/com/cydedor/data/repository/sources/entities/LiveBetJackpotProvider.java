package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.cache.LiveBetJackpotCache;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * Jackpot lists come from the API, while per-match lookups read only the local cache, which is
 * filled solely through storeLiveBetJackpots.
 */
public class LiveBetJackpotProvider {

    private final ExternalApiWrapper externalApiWrapper;
    private final LiveBetJackpotCache liveBetJackpotCache;

    @Inject
    public LiveBetJackpotProvider(ExternalApiWrapper externalApiWrapper, LiveBetJackpotCache liveBetJackpotCache) {
        this.externalApiWrapper = externalApiWrapper;
        this.liveBetJackpotCache = liveBetJackpotCache;
    }

    public List<LiveBetJackpotResponse> getActiveJackpots(String jackpotId, String userToken) {
        return externalApiWrapper.getActiveJackpots(jackpotId, userToken);
    }

    public List<LiveBetJackpotResponse> getWinningJackpots(String payload) {
        return externalApiWrapper.getWinningJackpots(payload);
    }

    /**
     * Returns whatever the cache holds; nothing here refreshes it, so results depend on an earlier
     * store call.
     */
    public LiveBetJackpotResponse jackpotForMatch(long matchId) {

        return liveBetJackpotCache.jackpotForMatch(matchId);
    }

    public void storeLiveBetJackpots(List<LiveBetJackpotResponse> liveBetJackpotResponses) {

        liveBetJackpotCache.store(liveBetJackpotResponses);
    }

    /**
     * Overload with two numeric payloads and a user token; forwarded unchanged to the API wrapper.
     */
    public List<LiveBetJackpotResponse> getWinningJackpots(long payload, long payload1, String userToken) {

        return externalApiWrapper.getWinningJackpots(payload, payload1, userToken);
    }
}
