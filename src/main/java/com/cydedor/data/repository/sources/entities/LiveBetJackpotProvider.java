/*
 * Gives access to live bet jackpots from two sources. The active and winning jackpot lists are
 * fetched through the external API wrapper, while per-match lookups read the jackpot cache.
 * Nothing here copies API results into the cache; it is filled only through storeLiveBetJackpots.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.cache.LiveBetJackpotCache;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.List;

import javax.inject.Inject;

public class LiveBetJackpotProvider {

    private final ExternalApiWrapper externalApiWrapper;
    private final LiveBetJackpotCache liveBetJackpotCache;

    @Inject
    public LiveBetJackpotProvider(ExternalApiWrapper externalApiWrapper, LiveBetJackpotCache liveBetJackpotCache) {
        this.externalApiWrapper = externalApiWrapper;
        this.liveBetJackpotCache = liveBetJackpotCache;
    }

    public List<LiveBetJackpotResponse> getActiveJackpots(String url, String jackpotType) {
        return externalApiWrapper.getActiveJackpots(url, jackpotType);
    }

    public List<LiveBetJackpotResponse> getWinningJackpots(String url) {
        return externalApiWrapper.getWinningJackpots(url);
    }

    /**
     * Served from the cache only, never from the API, so it finds only what has been stored there.
     */
    public LiveBetJackpotResponse jackpotForMatch(long matchId) {

        return liveBetJackpotCache.jackpotForMatch(matchId);
    }

    /**
     * Passes the list to the cache unchanged; the cache decides whether earlier entries are
     * replaced or kept.
     */
    public void storeLiveBetJackpots(List<LiveBetJackpotResponse> liveBetJackpotResponses) {

        liveBetJackpotCache.store(liveBetJackpotResponses);
    }

    /**
     * Overload with a from and to time and the URL; forwarded unchanged to the API wrapper.
     */
    public List<LiveBetJackpotResponse> getWinningJackpots(long fromTime, long toTime, String url) {

        return externalApiWrapper.getWinningJackpots(fromTime, toTime, url);
    }
}
