/*
 * Groups a round number, its time and jackpot code with the list of Lucky6ResultPart balls, which
 * Jackson fills while skipping unknown keys. equals, hashCode and toString all cover the same four
 * fields, so two rounds are equal only when every one of them matches.
 */
package com.cydedor.dto.mls6;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6ResultRound {

    private long round;
    private MozzartDateObject time;
    private List<Lucky6ResultPart> drawnBalls;
    private String jackpotCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Lucky6ResultRound that = (Lucky6ResultRound) o;

        if (round != that.round) return false;
        if (time != null ? !time.equals(that.time) : that.time != null) return false;
        // List.equals compares the parts pairwise in order; Lucky6ResultPart keeps Object's
        // equals, so this holds only when both lists hold the same part instances.
        if (drawnBalls != null ? !drawnBalls.equals(that.drawnBalls) : that.drawnBalls != null) return false;
        return jackpotCode != null ? jackpotCode.equals(that.jackpotCode) : that.jackpotCode == null;

    }

    public List<Lucky6ResultPart> getDrawnBalls() {
        return drawnBalls;
    }

    public String getJackpotCode() {
        return jackpotCode;
    }

    public long getRound() {
        return round;
    }

    public MozzartDateObject getTime() {
        return time;
    }

    @Override
    public int hashCode() {
        int result;
        // Folds the 64-bit round into an int by xoring its high and low halves, so round 5 gives
        // 5; each later field is then added as 31 * result plus its hash, with 0 for null.
        result = (int) (round ^ (round >>> 32));
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (drawnBalls != null ? drawnBalls.hashCode() : 0);
        result = 31 * result + (jackpotCode != null ? jackpotCode.hashCode() : 0);
        return result;
    }

    public void setDrawnBalls(List<Lucky6ResultPart> drawnBalls) {
        this.drawnBalls = drawnBalls;
    }

    public void setJackpotCode(String jackpotCode) {
        this.jackpotCode = jackpotCode;
    }

    public void setRound(long round) {
        this.round = round;
    }

    public void setTime(MozzartDateObject time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Lucky6ResultRound{" +
                "round=" + round +
                ", time=" + time +
                ", drawnBalls=" + drawnBalls +
                ", jackpotCode='" + jackpotCode + '\'' +
                '}';
    }
}
