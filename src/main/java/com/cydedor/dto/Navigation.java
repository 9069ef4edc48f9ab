/*
 * Pairs the previous and next NavigationRound as one JSON-bound bean. Either side may be null, and
 * equals, hashCode and toString all handle that.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Navigation {
    private NavigationRound prevRound;
    private NavigationRound nextRound;

    public Navigation() {
    }

    /**
     * Requires the exact same class, compares prevRound then nextRound null-safely, and delegates
     * to NavigationRound.equals. Two navigations therefore match when both rounds match by
     * tournamentId, round and roundId.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            Navigation that = (Navigation)o;
            if(this.prevRound != null) {
                if(!this.prevRound.equals(that.prevRound)) {
                    return false;
                }
            } else if(that.prevRound != null) {
                return false;
            }

            if(this.nextRound != null) {
                return this.nextRound.equals(that.nextRound);
            } else {
                return that.nextRound == null;
            }
        } else {
            return false;
        }
    }

    public NavigationRound getNextRound() {
        return this.nextRound;
    }

    public NavigationRound getPrevRound() {
        return this.prevRound;
    }

    /**
     * Uses 0 for an absent round, so a navigation with both rounds null hashes to 0, and one with
     * only nextRound set hashes to that round's hash.
     */
    public int hashCode() {
        int result;
        result = this.prevRound != null?this.prevRound.hashCode():0;
        result = 31 * result + (this.nextRound != null?this.nextRound.hashCode():0);
        return result;
    }

    public void setNextRound(NavigationRound nextRound) {
        this.nextRound = nextRound;
    }

    public void setPrevRound(NavigationRound prevRound) {
        this.prevRound = prevRound;
    }

    public String toString() {
        return "Navigation{prevRound=" + this.prevRound + ", nextRound=" + this.nextRound + '}';
    }
}
