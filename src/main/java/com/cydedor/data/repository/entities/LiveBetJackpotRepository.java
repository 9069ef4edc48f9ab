package com.cydedor.data.repository.entities;

import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.List;

public interface LiveBetJackpotRepository {

    List<LiveBetJackpotResponse> getLiveBetJackpots(String token);

    List<LiveBetJackpotResponse> getCasinoJackpots(String token);

    List<LiveBetJackpotResponse> getLuckyJackpots(String token);

    List<LiveBetJackpotResponse> getLottoJackpots(String token);

    List<LiveBetJackpotResponse> getWinningJackpots(String token);

    /**
     * start and end bound the range of winning jackpots; the token-only overload takes no range.
     */
    List<LiveBetJackpotResponse> getWinningJackpots(long start, long end, String token);

    void storeJackpots(List<LiveBetJackpotResponse> jackpotList);

    /**
     * Looks up one match's jackpot, presumably among those passed to storeJackpots.
     */
    LiveBetJackpotResponse jackpotForMatch(long matchId);
}
