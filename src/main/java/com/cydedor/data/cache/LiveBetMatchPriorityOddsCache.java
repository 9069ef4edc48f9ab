/*
 * Maps a sport id to its list of live bet sub-game containers. putOddsForSport replaces the whole
 * list for that sport, and getOddsForSport returns null for sports never stored.
 */
package com.cydedor.data.cache;

import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LiveBetMatchPriorityOddsCache {

    private HashMap<Long, List<LiveBetSubGameContainer>> odds;

    @Inject
    public LiveBetMatchPriorityOddsCache() {
        this.odds = new HashMap<>();
    }

    public List<LiveBetSubGameContainer> getOddsForSport(long sportId) {
        return odds.get(sportId);
    }

    public void putOddsForSport(long sportId, List<LiveBetSubGameContainer> oddsList) {
        odds.put(sportId, oddsList);
    }

}
