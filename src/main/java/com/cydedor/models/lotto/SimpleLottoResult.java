/*
 * Builds a reduced copy of a LottoResult that keeps its identifiers, name, time, extra round code
 * and drawn-balls string, and leaves out the simulation flag, message delay and ball messages. It
 * adds a ballsToDraw count that the source does not carry, so that value stays 0 until
 * setBallsToDraw is called. equals and hashCode cover all seven fields.
 */
package com.cydedor.models.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

/**
 * <p>
 * DTO class represents lottery game results in simplified form.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleLottoResult {
    private int id;
    private int gameId;
    private String name;
    private MozzartDateObject time;
    private String extraRoundCode;
    private int ballsToDraw;
    private String drawnBalls;

    /**
     * This is the only constructor, and it needs a non-null LottoResult because a null argument
     * throws a NullPointerException on the first getter call. The time object is shared by
     * reference with the source, not copied.
     */
    public SimpleLottoResult(LottoResult result) {
        this.id = result.getId();
        this.gameId = result.getGameId();
        this.name = result.getName();
        this.time = result.getTime();
        this.extraRoundCode = result.getExtraRoundCode();
        this.drawnBalls = result.getDrawnBalls();
    }

    public int getBallsToDraw() {
        return ballsToDraw;
    }

    public String getDrawnBalls() {
        return drawnBalls;
    }

    public String getExtraRoundCode() {
        return extraRoundCode;
    }

    public int getGameId() {
        return gameId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public MozzartDateObject getTime() {
        return time;
    }

    public void setBallsToDraw(int ballsToDraw) {
        this.ballsToDraw = ballsToDraw;
    }

    public void setDrawnBalls(String drawnBalls) {
        this.drawnBalls = drawnBalls;
    }

    public void setExtraRoundCode(String extraRoundCode) {

        this.extraRoundCode = extraRoundCode;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(MozzartDateObject time) {

        this.time = time;
    }

    @Override
    public String toString() {
        return "LottoResult{" +
                "id=" + id +
                ", gameId=" + gameId +
                ", name='" + name + '\'' +
                ", time=" + time +
                ", extraRoundCode='" + extraRoundCode + '\'' +
                ", ballsToDraw=" + ballsToDraw +
                ", drawnBalls=" + drawnBalls +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SimpleLottoResult result = (SimpleLottoResult) o;

        // ballsToDraw takes part in equality, so two views of the same source differ if only one
        // of them had setBallsToDraw called.
        if (ballsToDraw != result.ballsToDraw) return false;
        if (gameId != result.gameId) return false;
        if (id != result.id) return false;
        if (drawnBalls != null ? !drawnBalls.equals(result.drawnBalls) : result.drawnBalls != null)
            return false;
        if (extraRoundCode != null ? !extraRoundCode.equals(result.extraRoundCode) : result.extraRoundCode != null)
            return false;
        if (name != null ? !name.equals(result.name) : result.name != null) return false;
        if (time != null ? !time.equals(result.time) : result.time != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash begins with id and folds in each field in declaration order; for example, id 3
        // and gameId 4 give 3 * 31 + 4 = 97 before name.
        int result = id;
        result = 31 * result + gameId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (extraRoundCode != null ? extraRoundCode.hashCode() : 0);
        // ballsToDraw is mixed in as a plain int, so a view whose count was never set contributes
        // 0 at this step.
        result = 31 * result + ballsToDraw;
        result = 31 * result + (drawnBalls != null ? drawnBalls.hashCode() : 0);
        return result;
    }
}
