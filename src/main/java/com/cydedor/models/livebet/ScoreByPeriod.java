/*
 * Jackson data holder for a score broken down by period: lists of main and additional period
 * parts, total and game scores, the current period number and its score, and a tie-break flag.
 * Unknown JSON fields are skipped. Equality, hashing and the string form use only scoreParts,
 * additionalScoreParts, totalScore, gameScore and tieBreak, so currentPeriod and
 * currentPeriodScore can change without changing equality. Nested values are compared through the
 * equals methods of ScorePart and GameScore.
 */
package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScoreByPeriod {
    /**
     * Main per-period parts; list equality is element by element and in order, so the same parts
     * in another order compare unequal.
     */
    private List<ScorePart> scoreParts;

    /**
     * Extra parts kept separate from scoreParts and compared as a separate list.
     */
    private List<ScorePart> additionalScoreParts;

    private GameScore totalScore;

    private GameScore gameScore;

    /**
     * Defaults to 0 when absent; left out of equals, hashCode and toString.
     */
    private int currentPeriod;

    /**
     * Left out of equals, hashCode and toString.
     */
    private CurrentPeriodScore currentPeriodScore;

    /**
     * Primitive flag, false unless the JSON sets it.
     */
    private boolean tieBreak;

    /**
     * Checks tieBreak first, then each nullable field, treating two nulls as equal and exactly one
     * null as unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScoreByPeriod that = (ScoreByPeriod) o;
        if (tieBreak != that.tieBreak) return false;
        if (scoreParts != null ? !scoreParts.equals(that.scoreParts) : that.scoreParts != null)
            return false;
        if (additionalScoreParts != null ? !additionalScoreParts.equals(that.additionalScoreParts) : that.additionalScoreParts != null)
            return false;
        if (totalScore != null ? !totalScore.equals(that.totalScore) : that.totalScore != null)
            return false;
        return gameScore != null ? gameScore.equals(that.gameScore) : that.gameScore == null;

    }

    /**
     * Combines the five compared fields with a 31 multiplier; tieBreak adds 1 or 0 at the last
     * step.
     */
    @Override
    public int hashCode() {
        int result = scoreParts != null ? scoreParts.hashCode() : 0;
        result = 31 * result + (additionalScoreParts != null ? additionalScoreParts.hashCode() : 0);
        result = 31 * result + (totalScore != null ? totalScore.hashCode() : 0);
        result = 31 * result + (gameScore != null ? gameScore.hashCode() : 0);
        result = 31 * result + (tieBreak ? 1 : 0);
        return result;
    }

    public List<ScorePart> getAdditionalScoreParts() {
        return additionalScoreParts;
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public CurrentPeriodScore getCurrentPeriodScore() {
        return currentPeriodScore;
    }

    public GameScore getGameScore() {
        return gameScore;
    }

    public List<ScorePart> getScoreParts() {
        return scoreParts;
    }

    public GameScore getTotalScore() {
        return totalScore;
    }

    public boolean isTieBreak() {
        return tieBreak;
    }

    public void setAdditionalScoreParts(List<ScorePart> additionalScoreParts) {
        this.additionalScoreParts = additionalScoreParts;
    }

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setCurrentPeriodScore(CurrentPeriodScore currentPeriodScore) {
        this.currentPeriodScore = currentPeriodScore;
    }

    public void setGameScore(GameScore gameScore) {
        this.gameScore = gameScore;
    }

    public void setScoreParts(List<ScorePart> scoreParts) {
        this.scoreParts = scoreParts;
    }

    public void setTieBreak(boolean tieBreak) {
        this.tieBreak = tieBreak;
    }

    public void setTotalScore(GameScore totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Prints only the fields that take part in equality.
     */
    @Override
    public String toString() {
        return "ScoreByPeriod{" +
                "scoreParts=" + scoreParts +
                ", additionalScoreParts=" + additionalScoreParts +
                ", totalScore=" + totalScore +
                ", gameScore=" + gameScore +
                ", tieBreak=" + tieBreak +
                '}';
    }
}
