/*
 * Holds one odd on a virtual bet slip row: its nested bet event, the ids of the event, game and
 * external odd, an external type and special value as text, the numeric value, and two status
 * strings. Nothing checks that eventId agrees with betEvent.
 */
package com.cydedor.dto.ticket.virtual;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd {

    private BetEvent betEvent;
    private long eventId;
    private long externalOddId;
    private String externalOddType;
    private long gameId;
    /**
     * All ids here are primitive longs and value is a double. Absent or null JSON therefore leaves
     * 0 or 0.0, indistinguishable from a real zero.
     */
    private long id;
    private String specialOddValue;
    private String status;
    private double value;
    private String winStatus;

    public BetEvent getBetEvent() {
        return betEvent;
    }

    public long getEventId() {
        return eventId;
    }

    public long getExternalOddId() {
        return externalOddId;
    }

    public String getExternalOddType() {
        return externalOddType;
    }

    public long getGameId() {
        return gameId;
    }

    public long getId() {
        return id;
    }

    public String getSpecialOddValue() {
        return specialOddValue;
    }

    public String getStatus() {
        return status;
    }

    public double getValue() {
        return value;
    }

    public String getWinStatus() {
        return winStatus;
    }

    public void setBetEvent(BetEvent betEvent) {
        this.betEvent = betEvent;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setExternalOddId(long externalOddId) {
        this.externalOddId = externalOddId;
    }

    public void setExternalOddType(String externalOddType) {
        this.externalOddType = externalOddType;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    /**
     * The setter is named setID while the getter is getId. Jackson's default naming maps both to
     * the property id.
     */
    public void setID(long iD) {
        this.id = iD;
    }

    public void setSpecialOddValue(String specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setWinStatus(String winStatus) {
        this.winStatus = winStatus;
    }

}
