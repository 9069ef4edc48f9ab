package com.cydedor.livebet.data.repository;

import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.internal.livebet.LiveBetScope;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The live bet offer in memory, one per live bet component: the HTTP producer puts the whole
 * offer, the socket producer the matches that changed; the offer feature reads it on every update.
 * Matches keep the order they came in.
 */
@LiveBetScope
public class LiveBetRepositoryImpl {

    /**
     * A LinkedHashMap keeps arrival order; putting an id that is already there replaces the match
     * in place.
     */
    private final Map<Long, LiveBetMatch> matches = new LinkedHashMap<>();

    @Inject
    public LiveBetRepositoryImpl() {
    }

    public synchronized ArrayList<LiveBetMatch> getLiveBetOffer() {
        // A copy of the list, so readers can iterate while producers write; the matches themselves
        // are shared.
        return new ArrayList<>(matches.values());
    }

    /** Replaces the whole offer. */
    public synchronized void saveLiveBetOffer(List<LiveBetMatch> offer) {
        matches.clear();
        if (offer != null) {
            for (LiveBetMatch match : offer) {
                // With a duplicate id the later match wins, at the earlier one's position; a null
                // match throws here.
                matches.put(match.getId(), match);
            }
        }
    }

    /** Puts one match's new state (a new match comes last). */
    public synchronized void updateLiveMatch(LiveBetMatch match) {
        matches.put(match.getId(), match);
    }
}
