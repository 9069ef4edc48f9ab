package com.cydedor.data.repository.entities;

import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.List;

public interface LiveBetJackpotRepository {

    List<LiveBetJackpotResponse> getLiveBetJackpots(String url);

    List<LiveBetJackpotResponse> getCasinoJackpots(String url);

    List<LiveBetJackpotResponse> getLuckyJackpots(String url);

    List<LiveBetJackpotResponse> getLottoJackpots(String url);

    List<LiveBetJackpotResponse> getWinningJackpots(String url);

    /**
     * start and end bound the range of winning jackpots; the URL-only overload takes no range.
     */
    List<LiveBetJackpotResponse> getWinningJackpots(long start, long end, String url);

    void storeJackpots(List<LiveBetJackpotResponse> jackpotList);

    /**
     * Looks up one match's jackpot, presumably among those passed to storeJackpots.
     */
    LiveBetJackpotResponse jackpotForMatch(long matchId);
}
