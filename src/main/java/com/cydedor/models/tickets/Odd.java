package com.cydedor.models.tickets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

/**
 * One odd of a ticket {@link Row}: the game and subgame played, the odd value and the special
 * value (handicap, margin) it was played with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd {
    private long bettingGameId;
    private long bettingSubGameId;
    /**
     * Double.compare treats 0.0 and -0.0 as different and NaN as equal to itself. Objects.hash
     * boxes the double, whose hash follows the same rules, so equal odds always hash alike.
     */
    private double odd;
    private String specialOddValue;

    public long getBettingGameId() {
        return bettingGameId;
    }

    public void setBettingGameId(long bettingGameId) {
        this.bettingGameId = bettingGameId;
    }

    public long getBettingSubGameId() {
        return bettingSubGameId;
    }

    public void setBettingSubGameId(long bettingSubGameId) {
        this.bettingSubGameId = bettingSubGameId;
    }

    public double getOdd() {
        return odd;
    }

    public void setOdd(double odd) {
        this.odd = odd;
    }

    public String getSpecialOddValue() {
        return specialOddValue;
    }

    public void setSpecialOddValue(String specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Odd that = (Odd) o;
        // Game, subgame, odd and special value must all match; the special value may be null on
        // both sides.
        return bettingGameId == that.bettingGameId && bettingSubGameId == that.bettingSubGameId
                && Double.compare(odd, that.odd) == 0 && Objects.equals(specialOddValue, that.specialOddValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bettingGameId, bettingSubGameId, odd, specialOddValue);
    }

    @Override
    public String toString() {
        return "Odd{bettingGameId=" + bettingGameId + ", bettingSubGameId=" + bettingSubGameId + ", odd=" + odd
                + ", specialOddValue='" + specialOddValue + '\'' + '}';
    }
}
