/*
 * Holds a ranking payload: ordinal, week start, a type string, two lists of PlayerDaysRank rows,
 * the total player count and the days to the end, read by Jackson. Unlike PlayerDaysRank and
 * PlayerDaysRankDTO, its equals and hashCode cover every field. Nested rows compare through
 * PlayerDaysRank's own equality, so two rankings can match even when their rows differ in points
 * or tickets.
 */
package com.cydedor.models.gladiator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RankingDTO {

    private int ordinal;
    private long weekStartDate;
    private String type;
    /**
     * Both lists hold PlayerDaysRank rows but are kept apart, and equality needs each to match in
     * order and content.
     */
    private List<PlayerDaysRank> playerDaysRank;
    private List<PlayerDaysRank> playerRank;
    private int totalPlayersCount;
    private int numDaysToEnd;

    public RankingDTO() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RankingDTO that = (RankingDTO) o;

        if (ordinal != that.ordinal) return false;
        if (weekStartDate != that.weekStartDate) return false;
        if (totalPlayersCount != that.totalPlayersCount) return false;
        if (numDaysToEnd != that.numDaysToEnd) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        // A null list equals only another null list; an empty list does not equal null.
        if (playerDaysRank != null ? !playerDaysRank.equals(that.playerDaysRank) : that.playerDaysRank != null)
            return false;
        return playerRank != null ? playerRank.equals(that.playerRank) : that.playerRank == null;

    }

    public int getNumDaysToEnd() {
        return numDaysToEnd;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public List<PlayerDaysRank> getPlayerDaysRank() {
        return playerDaysRank;
    }

    public List<PlayerDaysRank> getPlayerRank() {
        return playerRank;
    }

    public int getTotalPlayersCount() {
        return totalPlayersCount;
    }

    public String getType() {
        return type;
    }

    public long getWeekStartDate() {
        return weekStartDate;
    }

    @Override
    public int hashCode() {
        int result = ordinal;
        // Folds the long into an int by XORing its high and low 32 bits; for weekStartDate =
        // 4294967296 (1L << 32) the XOR gives 4294967297, whose low int is 1.
        result = 31 * result + (int) (weekStartDate ^ (weekStartDate >>> 32));
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + totalPlayersCount;
        result = 31 * result + (playerDaysRank != null ? playerDaysRank.hashCode() : 0);
        result = 31 * result + (playerRank != null ? playerRank.hashCode() : 0);
        // Each step multiplies the running result by 31 before adding, so position matters:
        // swapping the values of totalPlayersCount and numDaysToEnd generally changes the hash.
        result = 31 * result + numDaysToEnd;
        return result;
    }

    public void setNumDaysToEnd(int numDaysToEnd) {
        this.numDaysToEnd = numDaysToEnd;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public void setPlayerDaysRank(List<PlayerDaysRank> playerDaysRank) {
        this.playerDaysRank = playerDaysRank;
    }

    public void setPlayerRank(List<PlayerDaysRank> playerRank) {
        this.playerRank = playerRank;
    }

    public void setTotalPlayersCount(int totalPlayersCount) {
        this.totalPlayersCount = totalPlayersCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeekStartDate(long weekStartDate) {
        this.weekStartDate = weekStartDate;
    }
}
