package com.cydedor.backend.domain.vfl;

import com.cydedor.dto.EventOfferOddWinStatus;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * An odd of an event in the bet slip service: its value, bet type and win status.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventOfferOdd implements Serializable {
    /**
     * Primitive ids and numbers read as 0 when absent and are always serialized, since NON_NULL
     * drops only nulls.
     */
    private long id;
    private long eventId;
    private int gameId;
    /**
     * Compared as a boxed Double, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    private double value;
    private String specialOddValue;
    private int externalOddId;
    private String externalOddType;
    /**
     * The bet event is part of equality and hash, so odds compare deeply through its fields.
     */
    private BetEvent betEvent;
    /**
     * A null win status is left out of the JSON.
     */
    private EventOfferOddWinStatus winStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getSpecialOddValue() {
        return specialOddValue;
    }

    public void setSpecialOddValue(String specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    public int getExternalOddId() {
        return externalOddId;
    }

    public void setExternalOddId(int externalOddId) {
        this.externalOddId = externalOddId;
    }

    public String getExternalOddType() {
        return externalOddType;
    }

    public void setExternalOddType(String externalOddType) {
        this.externalOddType = externalOddType;
    }

    public BetEvent getBetEvent() {
        return betEvent;
    }

    public void setBetEvent(BetEvent betEvent) {
        this.betEvent = betEvent;
    }

    public EventOfferOddWinStatus getWinStatus() {
        return winStatus;
    }

    public void setWinStatus(EventOfferOddWinStatus winStatus) {
        this.winStatus = winStatus;
    }

    /**
     * Equality covers every field, win status included, so the same odd before and after
     * settlement compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventOfferOdd that = (EventOfferOdd) o;
        return Objects.equals(id, that.id) && Objects.equals(eventId, that.eventId) && Objects.equals(gameId, that.gameId) && Objects.equals(value, that.value) && Objects.equals(specialOddValue, that.specialOddValue) && Objects.equals(externalOddId, that.externalOddId) && Objects.equals(externalOddType, that.externalOddType) && Objects.equals(betEvent, that.betEvent) && Objects.equals(winStatus, that.winStatus);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, eventId, gameId, value, specialOddValue, externalOddId, externalOddType, betEvent, winStatus);
    }

    @Override
    public String toString() {
        return "EventOfferOdd{"
                + "id=" + id
                + ", eventId=" + eventId
                + ", gameId=" + gameId
                + ", value=" + value
                + ", specialOddValue=" + specialOddValue
                + ", externalOddId=" + externalOddId
                + ", externalOddType=" + externalOddType
                + ", betEvent=" + betEvent
                + ", winStatus=" + winStatus
                + "}";
    }
}
