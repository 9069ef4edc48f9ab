/*
 * Describes one odd on a Lucky6 ticket as Jackson reads it: ids, the odd value and type, status
 * and win status, a sent flag and the related VFLBetEvent. All of these are set through setters on
 * a default-constructed object, and unknown properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6TicketOdd {

    private String status;
    private long eventId;
    /**
     * The name externalIddId is kept as written, and Jackson binds the JSON property of that same
     * spelling through its getter and setter.
     */
    private long externalIddId;
    /**
     * Its getter is isSent, which Jackson maps to the property name sent, and it stays false when
     * the input omits it.
     */
    private boolean sent;
    /**
     * A nested object that stays null if the input has no betEvent.
     */
    private VFLBetEvent betEvent;
    private long id;
    private double value;
    private String externalOddType;
    private String specialOddValue;
    private String winStatus;

    public VFLBetEvent getBetEvent() {
        return betEvent;
    }

    public long getEventId() {
        return eventId;
    }

    public long getExternalIddId() {
        return externalIddId;
    }

    public String getExternalOddType() {
        return externalOddType;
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

    public boolean isSent() {
        return sent;
    }

    public void setBetEvent(VFLBetEvent betEvent) {
        this.betEvent = betEvent;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setExternalIddId(long externalIddId) {
        this.externalIddId = externalIddId;
    }

    public void setExternalOddType(String externalOddType) {
        this.externalOddType = externalOddType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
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
