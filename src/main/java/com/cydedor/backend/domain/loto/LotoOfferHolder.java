package com.cydedor.backend.domain.loto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A lotto draw of the offer: the game, the draw time and code, the balls and the odds by number count.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LotoOfferHolder implements Serializable {
    private Long allowBetTimeBefore;
    private Integer gameId;
    private Long eventId;
    private String name;
    private Long time;
    private String extraRoundCode;
    private Integer ballsTotalNumber;
    private Integer ballsToDraw;
    /**
     * Starts as an empty list. The getter returns the stored list, not a copy.
     */
    private List<OddValue> oddValues = new ArrayList<>();

    public Long getAllowBetTimeBefore() {
        return allowBetTimeBefore;
    }

    public void setAllowBetTimeBefore(Long allowBetTimeBefore) {
        this.allowBetTimeBefore = allowBetTimeBefore;
    }

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getExtraRoundCode() {
        return extraRoundCode;
    }

    public void setExtraRoundCode(String extraRoundCode) {
        this.extraRoundCode = extraRoundCode;
    }

    public Integer getBallsTotalNumber() {
        return ballsTotalNumber;
    }

    public void setBallsTotalNumber(Integer ballsTotalNumber) {
        this.ballsTotalNumber = ballsTotalNumber;
    }

    public Integer getBallsToDraw() {
        return ballsToDraw;
    }

    public void setBallsToDraw(Integer ballsToDraw) {
        this.ballsToDraw = ballsToDraw;
    }

    public List<OddValue> getOddValues() {
        return oddValues;
    }

    public void setOddValues(List<OddValue> oddValues) {
        this.oddValues = oddValues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LotoOfferHolder that = (LotoOfferHolder) o;
        // All nine fields must match, oddValues included. List equality depends on order and on
        // OddValue.equals, so the same odds in a different order compare unequal.
        return Objects.equals(allowBetTimeBefore, that.allowBetTimeBefore) && Objects.equals(gameId, that.gameId) && Objects.equals(eventId, that.eventId) && Objects.equals(name, that.name) && Objects.equals(time, that.time) && Objects.equals(extraRoundCode, that.extraRoundCode) && Objects.equals(ballsTotalNumber, that.ballsTotalNumber) && Objects.equals(ballsToDraw, that.ballsToDraw) && Objects.equals(oddValues, that.oddValues);
    }

    @Override
    public int hashCode() {
        // The hash includes the mutable oddValues list. Editing that list, or any field, after
        // adding the object to a hashed collection changes its hash, and the collection can no
        // longer find it.
        return Objects.hash(allowBetTimeBefore, gameId, eventId, name, time, extraRoundCode, ballsTotalNumber, ballsToDraw, oddValues);
    }

    @Override
    public String toString() {
        return "LotoOfferHolder{"
                + "allowBetTimeBefore=" + allowBetTimeBefore
                + ", gameId=" + gameId
                + ", eventId=" + eventId
                + ", name=" + name
                + ", time=" + time
                + ", extraRoundCode=" + extraRoundCode
                + ", ballsTotalNumber=" + ballsTotalNumber
                + ", ballsToDraw=" + ballsToDraw
                + ", oddValues=" + oddValues
                + "}";
    }
}
