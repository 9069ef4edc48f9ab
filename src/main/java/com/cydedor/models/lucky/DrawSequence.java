/*
 * Carries one step of a draw's progress as read from JSON. It holds a status from the nested enum,
 * plus the ball number, its ordinal, bonus signs, jackpot details, earlier numbers, a duration and
 * the draw round. No equals or hashCode is defined, so instances compare by identity.
 */
package com.cydedor.models.lucky;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DrawSequence {

    /**
     * Jackson matches these constants to JSON strings by name. ignoreUnknown covers only unknown
     * property names, so an unknown status string still fails deserialization by default.
     */
    public enum Status {
        START, STOP, BALL, JACKPOT, COUNTDOWN
    }

    private Status status;
    private Lucky6Number number;
    /**
     * An array rather than a list, and the getter hands out the same array, so element writes show
     * up here.
     */
    private Integer[] bonusSigns;
    private Jackpot jackpot;
    private List<DrawResult> previousNumbers;
    private int ordinal;
    private long duration;
    private long drawRound;

    public Status getStatus() {
        return status;
    }

    public Lucky6Number getNumber() {
        return number;
    }

    public Integer[] getBonusSigns() {
        return bonusSigns;
    }

    public List<DrawResult> getPreviousNumbers() {
        return previousNumbers;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public long getDuration() {
        return duration;
    }

    public long getDrawRound() {
        return drawRound;
    }

    public Jackpot getJackpot() {
        return jackpot;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setNumber(Lucky6Number number) {
        this.number = number;
    }

    public void setBonusSigns(Integer[] bonusSigns) {
        this.bonusSigns = bonusSigns;
    }

    public void setPreviousNumbers(List<DrawResult> previousNumbers) {
        this.previousNumbers = previousNumbers;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDrawRound(long drawRound) {
        this.drawRound = drawRound;
    }

    public void setJackpot(Jackpot jackpot) {
        this.jackpot = jackpot;
    }


    @Override
    public String toString() {
        // Prints only status, number, earlier numbers and ordinal. Bonus signs, jackpot, duration
        // and draw round do not appear.
        return "DrawSequence{" +
                "status=" + status +
                ", number=" + number +
                ", previousNumbers=" + previousNumbers +
                ", ordinal=" + ordinal +
                '}';
    }
}
