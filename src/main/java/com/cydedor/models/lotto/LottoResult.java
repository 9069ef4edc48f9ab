/*
 * Holds the result of one lottery draw as Jackson binds it from JSON, with unknown properties
 * skipped. The drawn balls arrive as a single string, next to the draw time object, a simulation
 * flag, a first-message delay and a list of BallMessage entries. equals and hashCode cover all
 * nine fields, and SimpleLottoResult copies a subset of them into a smaller view.
 */
package com.cydedor.models.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.List;

/**
 * <p>
 * DTO wrapper object for lottery games results.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoResult {
    private int id;
    private int gameId;
    private String name;
    private MozzartDateObject time;
    private String extraRoundCode;
    /**
     * Kept as the raw string from the payload; this class does no parsing into individual ball
     * numbers.
     */
    private String drawnBalls;
    private boolean simulate;
    private int firstMessageDelay;
    /**
     * Compared through List.equals in equals, so order matters and a null list differs from an
     * empty one.
     */
    private List<BallMessage> messages;

    public String getDrawnBalls() {
        return drawnBalls;
    }

    public String getExtraRoundCode() {
        return extraRoundCode;
    }

    public int getFirstMessageDelay() {
        return firstMessageDelay;
    }

    public int getGameId() {
        return gameId;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so callers that modify it also change this result's equality
     * and hash.
     */
    public List<BallMessage> getMessages() {
        return messages;
    }

    public String getName() {
        return name;
    }

    public MozzartDateObject getTime() {
        return time;
    }

    public boolean isSimulate() {
        return simulate;
    }

    public void setDrawnBalls(String drawnBalls) {
        this.drawnBalls = drawnBalls;
    }

    public void setExtraRoundCode(String extraRoundCode) {

        this.extraRoundCode = extraRoundCode;
    }

    public void setFirstMessageDelay(int firstMessageDelay) {
        this.firstMessageDelay = firstMessageDelay;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessages(List<BallMessage> messages) {
        this.messages = messages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSimulate(boolean simulate) {
        this.simulate = simulate;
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
                ", drawnBalls='" + drawnBalls + '\'' +
                ", simulate=" + simulate +
                ", firstMessageDelay=" + firstMessageDelay +
                ", messages=" + messages +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps instances of subclasses from ever equalling a LottoResult.
        if (o == null || getClass() != o.getClass()) return false;

        LottoResult result = (LottoResult) o;

        if (firstMessageDelay != result.firstMessageDelay) return false;
        if (gameId != result.gameId) return false;
        if (id != result.id) return false;
        if (simulate != result.simulate) return false;
        if (drawnBalls != null ? !drawnBalls.equals(result.drawnBalls) : result.drawnBalls != null)
            return false;
        if (extraRoundCode != null ? !extraRoundCode.equals(result.extraRoundCode) : result.extraRoundCode != null)
            return false;
        if (messages != null ? !messages.equals(result.messages) : result.messages != null) return false;
        if (name != null ? !name.equals(result.name) : result.name != null) return false;
        if (time != null ? !time.equals(result.time) : result.time != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The int id seeds the hash directly; for example, id 1 and gameId 2 give 1 * 31 + 2 = 33
        // before the name is mixed in.
        int result = id;
        result = 31 * result + gameId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (extraRoundCode != null ? extraRoundCode.hashCode() : 0);
        result = 31 * result + (drawnBalls != null ? drawnBalls.hashCode() : 0);
        // The boolean contributes 1 for true and 0 for false, so flipping only simulate changes
        // the final hash.
        result = 31 * result + (simulate ? 1 : 0);
        result = 31 * result + firstMessageDelay;
        result = 31 * result + (messages != null ? messages.hashCode() : 0);
        // All nine fields feed the hash, matching equals, so equal results always hash alike.
        return result;
    }
}
