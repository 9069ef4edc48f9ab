/*
 * Identifies one round by tournament id, round label and round id, all kept as strings and bound
 * from JSON with unknown keys skipped. All three fields take part in equals, hashCode and
 * toString.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class NavigationRound {
    private String tournamentId;
    private String round;
    private String roundId;

    public NavigationRound() {
    }

    /**
     * Compares tournamentId, round and roundId null-safely in that order, requires the exact same
     * class, and returns at the first mismatch. Two nulls in the same field count as a match.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            NavigationRound that = (NavigationRound)o;
            if(this.tournamentId != null) {
                if(!this.tournamentId.equals(that.tournamentId)) {
                    return false;
                }
            } else if(that.tournamentId != null) {
                return false;
            }

            if(this.round != null) {
                if(!this.round.equals(that.round)) {
                    return false;
                }
            } else if(that.round != null) {
                return false;
            }

            if(this.roundId != null) {
                return this.roundId.equals(that.roundId);
            } else {
                return that.roundId == null;
            }
        } else {
            return false;
        }
    }

    public String getRound() {
        return this.round;
    }

    public String getRoundId() {
        return this.roundId;
    }

    public String getTournamentId() {
        return this.tournamentId;
    }

    /**
     * Uses 31 as the multiplier and 0 for null, so field order matters. For example, tournamentId
     * "a" with the rest null gives 97, then 3007, then 93217, while roundId "a" alone gives just
     * 97.
     */
    public int hashCode() {
        int result;
        result = this.tournamentId != null?this.tournamentId.hashCode():0;
        result = 31 * result + (this.round != null?this.round.hashCode():0);
        result = 31 * result + (this.roundId != null?this.roundId.hashCode():0);
        return result;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    /**
     * Wraps each string in single quotes, so a null field prints as 'null'.
     */
    public String toString() {
        return "NavigationRound{tournamentId=\'" + this.tournamentId + '\'' + ", round=\'" + this.round + '\'' + ", roundId=\'" + this.roundId + '\'' + '}';
    }
}
