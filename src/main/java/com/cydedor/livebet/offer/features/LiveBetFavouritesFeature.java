/*
 * Tracks favourite live matches in a concurrent in-memory map keyed by match id, and separately
 * stores lists of match ids in preferences under a key built from a fixed prefix and a
 * caller-given token. Toggling changes only the in-memory map; only saveFavourites writes, and
 * only the list it is given.
 */
package com.cydedor.livebet.offer.features;

import com.fasterxml.jackson.core.type.TypeReference;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class LiveBetFavouritesFeature {

    private static final String LIVE_FAVORITES_KEY = "live_favorites:";

    private final ConcurrentHashMap<Long, LiveBetMatch> favouritesMap;
    private PreferenceWrapper preferenceWrapper;

    public LiveBetFavouritesFeature(PreferenceWrapper preferenceWrapper) {
        favouritesMap = new ConcurrentHashMap<>();
        this.preferenceWrapper = preferenceWrapper;
    }

    public List<LiveBetMatch> getFavourites() {
        // Returns a new list, so callers can change it without touching the map; order follows the
        // map.
        return new ArrayList<LiveBetMatch>(favouritesMap.values());
    }

    public boolean hasFavourites() {
        return favouritesMap.size() > 0;
    }

    public boolean isLiveMatchFavourite(long matchId) {
        return favouritesMap.containsKey(matchId);
    }

    public void saveFavourites(List<Long> favourites, String token) {
        // Each token gets its own stored list; saving again under the same token replaces that
        // list.
        preferenceWrapper.putObject(LIVE_FAVORITES_KEY + token, favourites);
    }

    public void toggleLiveBetMatch(LiveBetMatch liveBetMatch) {
        // Toggling adds the match when absent and removes it when present, keyed by id alone.
        if (favouritesMap.containsKey(liveBetMatch.getId()))
            favouritesMap.remove(liveBetMatch.getId());
        else
            favouritesMap.put(liveBetMatch.getId(), liveBetMatch);
    }

    public List<Long> getFavourites(String token) {
        // The type reference keeps the generic element type for reading the stored list back as a
        // List of Long.
        TypeReference<List<Long>> typeReference = new TypeReference<List<Long>>() {};
        return preferenceWrapper.getObject(LIVE_FAVORITES_KEY + token, typeReference);
    }
}
