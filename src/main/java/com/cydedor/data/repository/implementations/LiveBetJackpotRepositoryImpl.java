/*
 * Fetches jackpot lists for four product categories through one provider method,
 * getActiveJackpots, sending a fixed type code per category. It also passes winning-jackpot
 * queries, per-match lookup and storage through to LiveBetJackpotProvider. The category methods
 * differ only in the code they send, so adding a category takes a new constant and a new method
 * that calls the same provider method.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.repository.sources.entities.LiveBetJackpotProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.List;

import javax.inject.Inject;

public class LiveBetJackpotRepositoryImpl implements LiveBetJackpotRepository {
    /**
     * Type codes are sent as strings to getActiveJackpots. Each public category method is bound to
     * exactly one of them, so changing a value changes which category that method returns.
     */
    private final static String LUCKY_TYPE = "1";
    private final static String LOTTO_TYPE = "2";
    private final static String CASINO_TYPE = "3";
    private final static String LIVEBET_TYPE = "4";

    private final LiveBetJackpotProvider liveBetJackpotProvider;
    private final UserDataProvider userDataProvider;

    @Inject
    public LiveBetJackpotRepositoryImpl(LiveBetJackpotProvider liveBetJackpotProvider,
                                        UserDataProvider userDataProvider) {
        this.liveBetJackpotProvider = liveBetJackpotProvider;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public List<LiveBetJackpotResponse> getCasinoJackpots(String url) {
        return liveBetJackpotProvider.getActiveJackpots(url, CASINO_TYPE);
    }

    @Override
    public List<LiveBetJackpotResponse> getLiveBetJackpots(String url) {
        return liveBetJackpotProvider.getActiveJackpots(url, LIVEBET_TYPE);
    }

    @Override
    public List<LiveBetJackpotResponse> getLottoJackpots(String url) {
        return liveBetJackpotProvider.getActiveJackpots(url, LOTTO_TYPE);
    }

    @Override
    public List<LiveBetJackpotResponse> getLuckyJackpots(String url) {
        return liveBetJackpotProvider.getActiveJackpots(url, LUCKY_TYPE);
    }

    /**
     * The URL-only overload and the ranged overload below go to different provider methods and
     * may return different sets.
     */
    @Override
    public List<LiveBetJackpotResponse> getWinningJackpots(String url) {
        return liveBetJackpotProvider.getWinningJackpots(url);
    }

    /**
     * Looks up a single jackpot by match id; whatever the provider returns for that id reaches the
     * caller unchanged.
     */
    @Override
    public LiveBetJackpotResponse jackpotForMatch(long matchId) {
        return liveBetJackpotProvider.jackpotForMatch(matchId);
    }

    /**
     * Hands the list to the provider's storeLiveBetJackpots. This repository keeps no copy, so
     * later reads depend on what the provider retained.
     */
    @Override
    public void storeJackpots(List<LiveBetJackpotResponse> jackpots) {
        liveBetJackpotProvider.storeLiveBetJackpots(jackpots);
    }

    /**
     * from and to come before url here, the reverse of the URL-first order used by the other
     * lookups in this class.
     */
    @Override
    public List<LiveBetJackpotResponse> getWinningJackpots(long from, long to, String url) {
        return liveBetJackpotProvider.getWinningJackpots(from, to, url);
    }

}
