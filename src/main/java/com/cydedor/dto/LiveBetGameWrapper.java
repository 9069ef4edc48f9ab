/*
 * Jackson-bound grouping of live-bet subgame containers under one sport id. Equality and hashing
 * depend only on sportId, so wrappers for the same sport collapse to one entry in a set or map
 * whatever games they hold.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveBetGameWrapper {

    /**
     * Needed so Jackson can create instances; sportId then stays 0 until it is set.
     */
    public LiveBetGameWrapper() {
    }

    public LiveBetGameWrapper(int sportId) {
        this.sportId = sportId;
    }

    /**
     * Starts empty, so a wrapper built by either constructor can take games at once.
     */
    private ArrayList<LiveBetSubGameContainer> games = new ArrayList<>();

    private int sportId;

    // Identity is the sport only; games are not compared
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveBetGameWrapper that = (LiveBetGameWrapper) o;

        return sportId == that.sportId;
    }

    public ArrayList<LiveBetSubGameContainer> getGames() {
        return games;
    }

    public int getSportId() {
        return sportId;
    }

    /**
     * Returns sportId itself to match equals; since sportId is mutable, changing it on a wrapper
     * already held in a hash set or map key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return sportId;
    }

    public void setGames(ArrayList<LiveBetSubGameContainer> games) {
        this.games = games;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }
}
