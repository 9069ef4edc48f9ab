/*
 * Holds the latest list of live bet jackpots, scoped to CommonScope, and finds the jackpot
 * covering a given match. store replaces the list reference wholesale, and getCache returns that
 * same reference, which is null until store is first called.
 */
package com.cydedor.data.cache;

import com.cydedor.models.livebet.LiveBetJackpotResponse;
import com.cydedor.scopes.CommonScope;

import java.util.List;

import javax.inject.Inject;

@CommonScope
public class LiveBetJackpotCache {

    private List<LiveBetJackpotResponse> cache;

    @Inject
    public LiveBetJackpotCache() {

    }

    public List<LiveBetJackpotResponse> getCache() {
        return cache;
    }

    public LiveBetJackpotResponse jackpotForMatch(long matchId) {
        if (cache == null) {
            return null;
        }

        for (int i = 0; i < cache.size(); i++) {
            LiveBetJackpotResponse jackpot = cache.get(i);

            // Jackpots without match ids are skipped, and the first jackpot that lists the match
            // wins.
            if (jackpot.getLivebetMatchesIds() == null) {
                continue;
            }

            for (int j = 0; j < jackpot.getLivebetMatchesIds().length; j++) {
                if (matchId == jackpot.getLivebetMatchesIds()[j]) {
                    return jackpot;
                }
            }
        }

        return null;
    }

    public void store(List<LiveBetJackpotResponse> jackpots) {
        cache = jackpots;
    }
}
