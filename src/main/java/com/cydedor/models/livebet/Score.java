/*
 * Jackson data holder for a live score: an overall score string, a list of per-set score strings,
 * a game score, the server indicator and an extended match time, all set through setters when JSON
 * is read. Unknown JSON fields are skipped. The equals, hashCode and toString methods cover every
 * field except matchTimeExtended, so two scores that differ only in match time compare equal.
 */
package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Score {

    /**
     * Overall score text, kept exactly as received; it is never parsed here.
     */
    private String score;

    /**
     * Per-set scores, one string per entry; null and an empty list are not equal to each other.
     */
    private List<String> setScores;

    private String gameScore;

    /**
     * Primitive int, so it reads as 0 when the JSON omits it.
     */
    private int server;

    private String matchTimeExtended;

    /**
     * Compares server, score, setScores and gameScore with null-safe checks; matchTimeExtended
     * plays no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Score score1 = (Score) o;
        if (server != score1.server) return false;
        if (score != null ? !score.equals(score1.score) : score1.score != null)
            return false;
        if (setScores != null ? !setScores.equals(score1.setScores) : score1.setScores != null)
            return false;
        return gameScore != null ? gameScore.equals(score1.gameScore) : score1.gameScore == null;

    }

    /**
     * Hashes the same four fields that equals compares, so objects that are equal get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        int result = score != null ? score.hashCode() : 0;
        result = 31 * result + (setScores != null ? setScores.hashCode() : 0);
        result = 31 * result + (gameScore != null ? gameScore.hashCode() : 0);
        result = 31 * result + server;
        return result;
    }

    public String getGameScore() {
        return gameScore;
    }

    public String getMatchTimeExtended() {
        return matchTimeExtended;
    }

    public String getScore() {
        return score;
    }

    public int getServer() {
        return server;
    }

    public List<String> getSetScores() {
        return setScores;
    }

    public void setGameScore(String gameScore) {
        this.gameScore = gameScore;
    }

    public void setMatchTimeExtended(String matchTimeExtended) {
        this.matchTimeExtended = matchTimeExtended;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setServer(int server) {
        this.server = server;
    }

    public void setSetScores(List<String> setScores) {
        this.setScores = setScores;
    }

    @Override
    public String toString() {
        return "Score{" +
                "score='" + score + '\'' +
                ", setScores=" + setScores +
                ", gameScore=" + gameScore +
                ", server=" + server +
                '}';
    }
}
