/*
 * Holds a winning ball number and its gross payout as two longs bound by Jackson from JSON, with
 * unknown properties skipped; equals and hashCode compare both.
 */
package com.cydedor.models.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * DTO class for winning info
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WinningInfo {
    private long winningBallNumber;
    private long grossPayout;

    public long getGrossPayout() {
        return grossPayout;
    }

    public long getWinningBallNumber() {
        return winningBallNumber;
    }

    public void setGrossPayout(long grossPayout) {
        this.grossPayout = grossPayout;
    }

    public void setWinningBallNumber(long winningBallNumber) {
        this.winningBallNumber = winningBallNumber;
    }

    @Override
    public String toString() {
        return "WinningInfo{" +
                "winningBallNumber=" + winningBallNumber +
                ", grossPayout=" + grossPayout +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a WinningInfo.
        if (o == null || getClass() != o.getClass()) return false;

        WinningInfo that = (WinningInfo) o;

        if (grossPayout != that.grossPayout) return false;
        if (winningBallNumber != that.winningBallNumber) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR-ing its upper and lower 32 bits; for ball 7 and
        // payout 100 the result is 7 * 31 + 100 = 317.
        int result = (int) (winningBallNumber ^ (winningBallNumber >>> 32));
        result = 31 * result + (int) (grossPayout ^ (grossPayout >>> 32));
        return result;
    }
}
