/*
 * Holds a game identifier with its bet limits, read from JSON that may carry extra fields, and
 * compares by value over all three fields.
 */
package com.cydedor.dto.live_casino;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown input properties are dropped rather than failing the read; bet limits missing from the
 * input stay 0 because they are primitives.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveCasinoGameDTO {
    private String gameId;
    private long maxBet;
    private long minBet;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public long getMaxBet() {
        return maxBet;
    }

    public void setMaxBet(long maxBet) {
        this.maxBet = maxBet;
    }

    public long getMinBet() {
        return minBet;
    }

    public void setMinBet(long minBet) {
        this.minBet = minBet;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveCasinoGameDTO that = (LiveCasinoGameDTO) o;

        if (maxBet != that.maxBet) return false;
        if (minBet != that.minBet) return false;
        return gameId != null ? gameId.equals(that.gameId) : that.gameId == null;
    }

    @Override
    public int hashCode() {
        int result = gameId != null ? gameId.hashCode() : 0;
        // Folds the 64-bit limit into 32 bits by XORing its two halves, so high bits still count:
        // a maxBet of 4294967296 gives 4294967296 ^ 1 = 4294967297, which casts to 1.
        result = 31 * result + (int) (maxBet ^ (maxBet >>> 32));
        result = 31 * result + (int) (minBet ^ (minBet >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "CasinoGame{" +
                "gameId='" + gameId + '\'' +
                ", maxBet=" + maxBet +
                ", minBet=" + minBet +
                '}';
    }

}
