/*
 * Plain bean grouping ids, a double value, several strings and a VFLBetEvent reference, with
 * accessors that read and write the fields directly.
 */
package com.cydedor.dto;

public class VFLOdd {

    /**
     * Fields are package-private, so any class in com.cydedor.dto can read and change them
     * directly, bypassing the setters.
     */
    long id;
    long eventId;
    long externalOddId;
    String externalOddType;
    double value;
    String specialOddValue;
    String status;
    String winStatus;
    long gameId;
    VFLBetEvent betEvent;

    public VFLBetEvent getBetEvent() {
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

    public void setBetEvent(VFLBetEvent betEvent) {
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

    public void setId(long id) {
        this.id = id;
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
