/*
 * Jackson data holder for one period's slice of a score: a period name, its GameScore and a period
 * number. ScoreByPeriod holds lists of these. All three fields take part in equals, hashCode and
 * toString, and unknown JSON fields are skipped.
 */
package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScorePart {

    /**
     * Label text stored as received; it is compared with equals, so letter case matters.
     */
    private String periodName;

    private GameScore score;

    /**
     * Defaults to 0 when missing from the JSON.
     */
    private int periodNumber;

    /**
     * Checks periodNumber first, then name and score, with null-safe comparisons.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScorePart that = (ScorePart) o;
        if (periodNumber != that.periodNumber) return false;
        if (periodName != null ? !periodName.equals(that.periodName) : that.periodName != null)
            return false;
        return score != null ? score.equals(that.score) : that.score == null;

    }

    /**
     * Hashes name, then score, then number, the same fields that equals compares.
     */
    @Override
    public int hashCode() {
        int result = periodName != null ? periodName.hashCode() : 0;
        result = 31 * result + (score != null ? score.hashCode() : 0);
        result = 31 * result + periodNumber;
        return result;
    }

    public String getPeriodName() {
        return periodName;
    }

    public int getPeriodNumber() {
        return periodNumber;
    }

    public GameScore getScore() {
        return score;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public void setPeriodNumber(int periodNumber) {
        this.periodNumber = periodNumber;
    }

    public void setScore(GameScore score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "ScorePart{" +
                "periodName='" + periodName + '\'' +
                ", score=" + score +
                ", periodNumber=" + periodNumber +
                '}';
    }
}
