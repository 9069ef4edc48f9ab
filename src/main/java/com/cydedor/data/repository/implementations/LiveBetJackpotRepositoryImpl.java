package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.repository.sources.entities.LiveBetJackpotProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * Jackpot lookups are split by a type code string sent to the provider; the codes below must stay
 * in step with what getActiveJackpots expects.
 */
public class LiveBetJackpotRepositoryImpl implements LiveBetJackpotRepository {
    private final static String LUCKY_TYPE = "1";
    private final static String LOTTO_TYPE = "2";
    private final static String CASINO_TYPE = "3";
    private final static String LIVEBET_TYPE = "4";

    private final LiveBetJackpotProvider liveBetJackpotProvider;
    /**
     * Injected but not read by any method here.
     */
    private final UserDataProvider userDataProvider;

    @Inject
    public LiveBetJackpotRepositoryImpl(LiveBetJackpotProvider liveBetJackpotProvider,
                                        UserDataProvider userDataProvider) {
        this.liveBetJackpotProvider = liveBetJackpotProvider;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public List<LiveBetJackpotResponse> getCasinoJackpots(String userToken) {
        // Casino jackpots use type code "3"; the other getters differ only in this code.
        return liveBetJackpotProvider.getActiveJackpots(userToken, CASINO_TYPE);
    }

    @Override
    public List<LiveBetJackpotResponse> getLiveBetJackpots(String userToken) {
        return liveBetJackpotProvider.getActiveJackpots(userToken, LIVEBET_TYPE);
    }

    @Override
    public List<LiveBetJackpotResponse> getLottoJackpots(String userToken) {
        return liveBetJackpotProvider.getActiveJackpots(userToken, LOTTO_TYPE);
    }

    @Override
    public List<LiveBetJackpotResponse> getLuckyJackpots(String userToken) {
        return liveBetJackpotProvider.getActiveJackpots(userToken, LUCKY_TYPE);
    }

    /**
     * The token-only overload and the ranged overload below go to different provider methods and
     * may return different sets.
     */
    @Override
    public List<LiveBetJackpotResponse> getWinningJackpots(String userToken) {
        return liveBetJackpotProvider.getWinningJackpots(userToken);
    }

    @Override
    public LiveBetJackpotResponse jackpotForMatch(long matchId) {
        return liveBetJackpotProvider.jackpotForMatch(matchId);
    }

    @Override
    public void storeJackpots(List<LiveBetJackpotResponse> jackpots) {
        liveBetJackpotProvider.storeLiveBetJackpots(jackpots);
    }

    @Override
    public List<LiveBetJackpotResponse> getWinningJackpots(long from, long to, String jwtToken) {
        return liveBetJackpotProvider.getWinningJackpots(from, to, jwtToken);
    }

}
