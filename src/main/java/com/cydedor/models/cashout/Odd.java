/*
 * Describes one odd on a bet slip row: its ids, external type and special value, its numeric
 * value, and its sent, status and win-status fields, plus an optional nested BetEvent. Jackson
 * fills it via the setters and skips unknown JSON properties.
 */
package com.cydedor.models.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd {

    private BetEvent betEvent;
    private long eventID;
    private long externalOddID;
    private String externalOddType;
    /**
     * Reached through getID and setID; Jackson's default naming lowercases the leading run of
     * capitals, so the JSON property is id, while getEventID gives eventID.
     */
    private long id;
    private long probability;
    /**
     * The getter is named getSent rather than isSent; Jackson accepts the get prefix for booleans
     * too, so the property is still sent.
     */
    private boolean sent;
    private String specialOddValue;
    private long sportID;
    private String status;
    /**
     * The odd itself as a double; probability beside it is a long, so that one carries no
     * fraction.
     */
    private double value;
    private String winStatus;

    public Odd() {
    }

    public BetEvent getBetEvent() {
        return betEvent;
    }

    public long getEventID() {
        return eventID;
    }

    public long getExternalOddID() {
        return externalOddID;
    }

    public String getExternalOddType() {
        return externalOddType;
    }

    public long getID() {
        return id;
    }

    public long getProbability() {
        return probability;
    }

    public boolean getSent() {
        return sent;
    }

    public String getSpecialOddValue() {
        return specialOddValue;
    }

    public long getSportID() {
        return sportID;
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

    public void setEventID(long eventID) {
        this.eventID = eventID;
    }

    public void setExternalOddID(long externalOddID) {
        this.externalOddID = externalOddID;
    }

    public void setExternalOddType(String externalOddType) {
        this.externalOddType = externalOddType;
    }

    public void setID(long id) {
        this.id = id;
    }

    public void setProbability(long probability) {
        this.probability = probability;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void setSpecialOddValue(String specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    public void setSportID(long sportID) {
        this.sportID = sportID;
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
