/*
 * Carries a selection's event, game, match number, odd, special odd value and sub-game
 * identifiers, as Jackson binds them from JSON. Unknown keys are skipped.
 */
package com.cydedor.dto.mybets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RepeatBetDataDTO {

    /**
     * Every field is a primitive, so any key missing from the JSON reads as 0 or 0.0 and no field
     * here is ever null.
     */
    private long eventId;
    private int gameId;
    private int matchNumber;
    private long oddId;
    /**
     * A double, so the value is held in binary floating point.
     */
    private double specialOddValue;
    private int subGameId;

    public long getEventId() {
        return eventId;
    }

    public int getGameId() {
        return gameId;
    }

    public int getMatchNumber() {
        return matchNumber;
    }

    public long getOddId() {
        return oddId;
    }

    public double getSpecialOddValue() {
        return specialOddValue;
    }

    public int getSubGameId() {
        return subGameId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setMatchNumber(int matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setOddId(long oddId) {
        this.oddId = oddId;
    }

    public void setSpecialOddValue(double specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    public void setSubGameId(int subGameId) {
        this.subGameId = subGameId;
    }
}
