/*
 * Wraps one PlayerDaysRank with its context: an ordinal, the first player's points, the current
 * day and the days left. Equality and hashing use only firstPlayerPoints and playerRank, so
 * ordinal, currentDay and numDaysToEnd never affect them.
 */
package com.cydedor.models.gladiator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerDaysRankDTO {

    private int ordinal;
    private double firstPlayerPoints;
    private int currentDay;
    private PlayerDaysRank playerRank;
    private int numDaysToEnd;

    public PlayerDaysRankDTO() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlayerDaysRankDTO that = (PlayerDaysRankDTO) o;

        if (Double.compare(that.firstPlayerPoints, firstPlayerPoints) != 0) return false;
        // Delegates to PlayerDaysRank.equals, so the nested rank is compared on that class's
        // chosen fields, not on its points or tickets.
        return playerRank != null ? playerRank.equals(that.playerRank) : that.playerRank == null;

    }

    public int getCurrentDay() {
        return currentDay;
    }

    public double getFirstPlayerPoints() {
        return firstPlayerPoints;
    }

    public int getNumDaysToEnd() {
        return numDaysToEnd;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public PlayerDaysRank getPlayerRank() {
        return playerRank;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Starts from the nested rank's hash and folds in the bits of firstPlayerPoints, the same
        // fields equals checks; a null rank contributes 0.
        result = playerRank != null ? playerRank.hashCode() : 0;
        temp = Double.doubleToLongBits(firstPlayerPoints);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public void setFirstPlayerPoints(double firstPlayerPoints) {
        this.firstPlayerPoints = firstPlayerPoints;
    }

    public void setNumDaysToEnd(int numDaysToEnd) {
        this.numDaysToEnd = numDaysToEnd;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * Stores a reference to the given object, so later changes to it show through this DTO.
     */
    public void setPlayerRank(PlayerDaysRank playerRank) {
        this.playerRank = playerRank;
    }
}
