/*
 * Jackson-bound lotto draw identified by event id and game id, with a name, a draw time, a bet
 * cutoff value and an optional extra round code. copyForOpposite builds a mirrored draw for a
 * negated game id, and LottoEvent uses it when it mirrors a whole event. Equality and hashing
 * cover all six fields, and unknown properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoDraw {
    private long eventId;
    private int gameId;
    private String name;
    private MozzartDateObject time;
    private int allowBetTimeBefore;
    private String extraRoundCode;

    // Copy with negated game id; extraRoundCode is not carried over
    public LottoDraw copyForOpposite() {

        LottoDraw copy = new LottoDraw();
        // Negating flips the sign: gameId 12 gives -12, and copying that copy returns 12.
        copy.setGameId(-gameId);
        copy.setEventId(eventId);
        copy.setName(name);
        copy.setAllowBetTimeBefore(allowBetTimeBefore);
        // The time object is assigned by reference, so the copy and the source share one instance.
        copy.setTime(time);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        // Because extraRoundCode is left out of the copy, a draw that has a round code never
        // equals its own mirrored copy even after negating back. name and time are compared with
        // equals directly, and extraRoundCode is compared with Objects.equals.
        if (this == o) return true;
        if (!(o instanceof LottoDraw)) return false;
        LottoDraw lottoDraw = (LottoDraw) o;
        return eventId == lottoDraw.eventId &&
                gameId == lottoDraw.gameId &&
                allowBetTimeBefore == lottoDraw.allowBetTimeBefore &&
                name.equals(lottoDraw.name) &&
                time.equals(lottoDraw.time) &&
                Objects.equals(extraRoundCode, lottoDraw.extraRoundCode);
    }

    public int getAllowBetTimeBefore() {
        return allowBetTimeBefore;
    }

    public long getEventId() {
        return eventId;
    }

    public String getExtraRoundCode() {
        return extraRoundCode;
    }

    public int getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public MozzartDateObject getTime() {
        return time;
    }

    /**
     * Objects.hash over the same six fields equals checks, so equal draws hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(eventId, gameId, name, time, allowBetTimeBefore, extraRoundCode);
    }

    public void setAllowBetTimeBefore(int allowBetTimeBefore) {
        this.allowBetTimeBefore = allowBetTimeBefore;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setExtraRoundCode(String extraRoundCode) {
        this.extraRoundCode = extraRoundCode;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(MozzartDateObject time) {
        this.time = time;
    }
}
