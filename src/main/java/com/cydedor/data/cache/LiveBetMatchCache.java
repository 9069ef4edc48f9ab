/*
 * In-memory map of live bet matches keyed by match id. cacheLiveBetMach and saveLiveBetMatches
 * replace any match with the same id and keep the rest, so only clearCache removes entries.
 */
package com.cydedor.data.cache;

import com.cydedor.models.livebet.LiveBetMatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LiveBetMatchCache {

    private final HashMap<Long, LiveBetMatch> liveBetMatchCache;

    @Inject
    public LiveBetMatchCache() {
        this.liveBetMatchCache = new HashMap<>();
    }

    public void cacheLiveBetMach(LiveBetMatch liveBetMatch) {
        liveBetMatchCache.put(liveBetMatch.getId(), liveBetMatch);
    }

    public void clearCache() {
        liveBetMatchCache.clear();
    }

    public LiveBetMatch getLiveBetMatch(long id) {
        return liveBetMatchCache.get(id);
    }

    public List<LiveBetMatch> getLiveBetMatches() {
        // Returns a fresh list copy in HashMap order, which is unspecified; changing the copy does
        // not touch the cache.
        return new ArrayList<>(liveBetMatchCache.values());
    }

    public void saveLiveBetMatches(List<LiveBetMatch> matches) {
        for (int i = 0; i < matches.size(); i++) {
            liveBetMatchCache.put(matches.get(i).getId(), matches.get(i));
        }
    }

}
