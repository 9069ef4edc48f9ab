/*
 * Holds one lottery offer as Jackson binds it from JSON through the setters, with properties the
 * class does not declare skipped because of ignoreUnknown. Besides the draw identifiers and ball
 * counts, an offer carries a list of OddValue entries, each pairing a ball number with a value,
 * and a list of winning numbers. equals and hashCode both cover all twelve fields, so offers built
 * from the same data compare equal and hash alike as long as they are left unchanged.
 */
package com.cydedor.models.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.Number;

import java.util.List;

/**
 * <p>
 * DTO class for Loto offers
 * </p>
 *
 * @see OddValue
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoOffer {

    private long eventId;
    private long gameId;
    private String name;
    private long time;
    private String extraRoundCode;
    private long ballsTotalNumber;
    private long ballsToDraw;
    private long ballsToBet;
    private long allowBetTimeBefore;
    private long ballsToPick;
    /**
     * Compared with List.equals, so two offers match only when they hold equal OddValue entries in
     * the same order; a null list and an empty list count as different.
     */
    private List<OddValue> oddValues;
    /**
     * Elements are com.cydedor.dto.Number, not java.lang.Number; the import decides which type
     * Jackson builds.
     */
    private List<Number> winerNumbers;

    public long getAllowBetTimeBefore() {
        return allowBetTimeBefore;
    }

    public long getBallsToBet() {
        return ballsToBet;
    }

    public long getBallsToDraw() {
        return ballsToDraw;
    }

    public long getBallsToPick() {
        return ballsToPick;
    }

    public long getBallsTotalNumber() {
        return ballsTotalNumber;
    }

    public long getEventId() {
        return eventId;
    }

    public String getExtraRoundCode() {
        return extraRoundCode;
    }

    public long getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this offer's
     * equality and hashCode.
     */
    public List<OddValue> getOddValues() {
        return oddValues;
    }

    public long getTime() {
        return time;
    }

    public List<Number> getWinerNumbers() {
        return winerNumbers;
    }

    public void setAllowBetTimeBefore(long allowBetTimeBefore) {
        this.allowBetTimeBefore = allowBetTimeBefore;
    }

    public void setBallsToBet(long ballsToBet) {
        this.ballsToBet = ballsToBet;
    }

    public void setBallsToDraw(long ballsToDraw) {
        this.ballsToDraw = ballsToDraw;
    }

    public void setBallsToPick(long ballsToPick) {
        this.ballsToPick = ballsToPick;
    }

    public void setBallsTotalNumber(long ballsTotalNumber) {
        this.ballsTotalNumber = ballsTotalNumber;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setExtraRoundCode(String extraRoundCode) {
        this.extraRoundCode = extraRoundCode;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOddValues(List<OddValue> oddValues) {
        this.oddValues = oddValues;
    }

    public void setTime(long time) {

        this.time = time;
    }

    public void setWinerNumbers(List<Number> winerNumbers) {
        this.winerNumbers = winerNumbers;
    }

    @Override
    public String toString() {
        return "LottoOffer{" +
                "eventId=" + eventId +
                ", gameId=" + gameId +
                ", name='" + name + '\'' +
                ", time=" + time +
                ", extraRoundCode='" + extraRoundCode + '\'' +
                ", ballsTotalNumber=" + ballsTotalNumber +
                ", ballsToDraw=" + ballsToDraw +
                ", ballsToBet=" + ballsToBet +
                ", allowBetTimeBefore=" + allowBetTimeBefore +
                ", ballsToPick=" + ballsToPick +
                ", oddValues=" + oddValues +
                ", winerNumbers=" + winerNumbers +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain LottoOffer, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        LottoOffer offer = (LottoOffer) o;

        if (allowBetTimeBefore != offer.allowBetTimeBefore) return false;
        if (ballsToBet != offer.ballsToBet) return false;
        if (ballsToDraw != offer.ballsToDraw) return false;
        if (ballsToPick != offer.ballsToPick) return false;
        if (ballsTotalNumber != offer.ballsTotalNumber) return false;
        if (eventId != offer.eventId) return false;
        if (gameId != offer.gameId) return false;
        if (time != offer.time) return false;
        // This null-guarded pattern treats two nulls as equal and a null against a non-null value
        // as different, without risking a NullPointerException.
        if (extraRoundCode != null ? !extraRoundCode.equals(offer.extraRoundCode) : offer.extraRoundCode != null)
            return false;
        if (name != null ? !name.equals(offer.name) : offer.name != null) return false;
        if (oddValues != null ? !oddValues.equals(offer.oddValues) : offer.oddValues != null) return false;
        // Element equality here rests on the equals of the dto Number type held in the list.
        if (winerNumbers != null ? !winerNumbers.equals(offer.winerNumbers) : offer.winerNumbers != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its high and low halves; for eventId
        // 0x100000005 the shift gives 1, the XOR gives 0x100000004, and the cast keeps 4.
        int result = (int) (eventId ^ (eventId >>> 32));
        // Each step multiplies the running value by 31 and adds the next field's hash, so the same
        // value placed in a different field gives a different result; int overflow simply wraps.
        result = 31 * result + (int) (gameId ^ (gameId >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (extraRoundCode != null ? extraRoundCode.hashCode() : 0);
        result = 31 * result + (int) (ballsTotalNumber ^ (ballsTotalNumber >>> 32));
        result = 31 * result + (int) (ballsToDraw ^ (ballsToDraw >>> 32));
        result = 31 * result + (int) (ballsToBet ^ (ballsToBet >>> 32));
        result = 31 * result + (int) (allowBetTimeBefore ^ (allowBetTimeBefore >>> 32));
        result = 31 * result + (int) (ballsToPick ^ (ballsToPick >>> 32));
        result = 31 * result + (oddValues != null ? oddValues.hashCode() : 0);
        // This field set matches the one used in equals, which is what keeps equal offers hashing
        // alike; a field added to one method must be added to the other.
        result = 31 * result + (winerNumbers != null ? winerNumbers.hashCode() : 0);
        return result;
    }
}
