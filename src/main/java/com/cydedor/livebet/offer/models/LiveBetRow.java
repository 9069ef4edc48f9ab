/*
 * Holds one selectable odd as a flat row of match and game details, built from a match, a game
 * container and a sub-game. Its equality treats rows of the same match, game and special values as
 * the same selection, whatever the current odd. A second form of equality also ignores the type
 * id.
 */
package com.cydedor.livebet.offer.models;

import com.cydedor.data.support.Dump;
import com.cydedor.models.livebet.CurrentPeriodScore;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class LiveBetRow {

    /**
     * Copies the values into a new row, so later changes to the match do not update it. The change
     * status comes from the sub-game, which the diff feature may have marked 1 or 2. Needs a
     * non-null score and score-by-period on the match.
     */
    @NotNull
    public static LiveBetRow createFrom(@NotNull LiveBetMatch liveMatch, @NotNull LiveBetSubGameContainer container, @NotNull LiveBetSubGame subGame) {
        LiveBetRow liveBetRow = new LiveBetRow();
        liveBetRow.setGameId(container.getGameId());
        liveBetRow.setGameName(container.getName());
        liveBetRow.setSubGameName(subGame.getName());
        liveBetRow.setSubGameDescription(subGame.getDesc());
        liveBetRow.setMatchTime(liveMatch.getMatchTime());
        liveBetRow.setTotalScore(liveMatch.getScore().getScore());
        liveBetRow.setCurrentScore(liveMatch.getScoreByPeriod().getCurrentPeriodScore());
        liveBetRow.setLiveMatchId(liveMatch.getId());
        liveBetRow.setTypeId(subGame.getTypeId());
        liveBetRow.setExternalId(container.getId());
        liveBetRow.setGameSpecialValue(container.getSpecialOddValue());
        liveBetRow.setSubGameValue(subGame.getValue());
        liveBetRow.setHome(liveMatch.getHome());
        liveBetRow.setVisitor(liveMatch.getVisitor());
        liveBetRow.setSportId(liveMatch.getSportId());
        liveBetRow.setChangeStatus(subGame.getChangeStatus());
        liveBetRow.setEventStatus(liveMatch.getEventStatus());
        // True whenever the match has any jackpot object, whatever its contents.
        liveBetRow.setHasJackpot(liveMatch.getJackpot() != null);
        return liveBetRow;
    }

    private long liveMatchId;
    private long sportId;
    /**
     * Nothing in createFrom sets this, so it stays 0 unless set through its setter.
     */
    private int numOfScorePeriods;
    private boolean hasJackpot;
    private CurrentPeriodScore currentScore;
    private String totalScore;
    private long gameId;
    private long externalId;
    private String gameName;
    private long typeId;
    private String gameSpecialValue;
    private String subGameValue;
    private String subGameName;
    private String subGameDescription;
    private String home;
    private String visitor;
    private String matchTime;
    private boolean betStopped;
    /**
     * These two fields take part in equals, unlike subGameValue and changeStatus.
     */
    private String newSubGameValue;
    private String newSpecialValue;
    /**
     * 0 by default. The diff feature uses 1 for a raise and 2 for a fall.
     */
    private int changeStatus;
    private String eventStatus;

    public LiveBetRow() {
    }

    public long getLiveMatchId() {
        return liveMatchId;
    }

    public void setLiveMatchId(long liveMatchId) {
        this.liveMatchId = liveMatchId;
    }

    public long getSportId() {
        return sportId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public int getNumOfScorePeriods() {
        return numOfScorePeriods;
    }

    public void setNumOfScorePeriods(int numOfScorePeriods) {
        this.numOfScorePeriods = numOfScorePeriods;
    }

    public CurrentPeriodScore getCurrentScore() {
        return currentScore;
    }

    public void setCurrentScore(CurrentPeriodScore currentScore) {
        this.currentScore = currentScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public long getExternalId() {
        return externalId;
    }

    public void setExternalId(long externalId) {
        this.externalId = externalId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameSpecialValue() {
        return gameSpecialValue;
    }

    public void setGameSpecialValue(String gameSpecialValue) {
        this.gameSpecialValue = gameSpecialValue;
    }

    public String getSubGameValue() {
        return subGameValue;
    }

    public void setSubGameValue(String subGameValue) {
        this.subGameValue = subGameValue;
    }

    public String getSubGameDescription() {
        return subGameDescription;
    }

    public void setSubGameDescription(String subGameDescription) {
        this.subGameDescription = subGameDescription;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    /**
     * Never returns null, so callers can display or concatenate the result directly.
     */
    public String getMatchTime() {
        return matchTime != null ? matchTime : "";
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public boolean isBetStopped() {
        return betStopped;
    }

    public void setBetStopped(boolean betStopped) {
        this.betStopped = betStopped;
    }

    public String getNewSubGameValue() {
        return newSubGameValue;
    }

    public void setNewSubGameValue(String newSubGameValue) {
        // Logs each new value before storing it.
        Dump.info(newSubGameValue);
        this.newSubGameValue = newSubGameValue;
    }

    public String getNewSpecialValue() {
        return newSpecialValue;
    }

    public void setNewSpecialValue(String newSpecialValue) {
        this.newSpecialValue = newSpecialValue;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    /**
     * Example: a period score of 2 and 1 gives "(2:1)". Without a score, it returns an empty
     * string rather than null.
     */
    public String getCurrentScoreFormatted() {
        if (currentScore != null) {
            return "(" + currentScore.getHome() + ":" + currentScore.getVisitor() + ")";
        }

        return "";
    }

    /**
     * Ignores subGameValue, changeStatus and the match details, so a row compares equal to its own
     * refreshed copy after the odd moves. The getClass test means a BetBuilderRow never equals a
     * plain LiveBetRow, and the rows list of a BetBuilderRow is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveBetRow that = (LiveBetRow) o;

        if (gameId != that.gameId) return false;
        if (typeId != that.typeId) return false;
        if (liveMatchId != that.liveMatchId) return false;
        if (!Objects.equals(gameName, that.gameName)) return false;
        return Objects.equals(gameSpecialValue, that.gameSpecialValue) && Objects.equals(newSpecialValue, that.newSpecialValue) && Objects.equals(newSubGameValue, that.newSubGameValue);
    }

    /**
     * Same as equals but without typeId, so different sub-game types of one game compare equal.
     */
    public boolean equalsBetBuilder(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveBetRow that = (LiveBetRow) o;

        if (gameId != that.gameId) return false;
        if (liveMatchId != that.liveMatchId) return false;
        if (!Objects.equals(gameName, that.gameName)) return false;
        return Objects.equals(gameSpecialValue, that.gameSpecialValue) && Objects.equals(newSpecialValue, that.newSpecialValue) && Objects.equals(newSubGameValue, that.newSubGameValue);
    }

    /**
     * Depends only on liveMatchId, which both equality methods require to match, so equal rows
     * always hash alike. Folding the high 32 bits into the low ones keeps ids above the int range
     * distinct. Example: id 5 hashes to 5. All rows of one match share a hash.
     */
    @Override
    public int hashCode() {
        return (int) (liveMatchId ^ (liveMatchId >>> 32));
    }

    public String getSubGameName() {
        return subGameName;
    }

    public void setSubGameName(String subGameName) {
        this.subGameName = subGameName;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public boolean isHasJackpot() {
        return hasJackpot;
    }

    public void setHasJackpot(boolean hasJackpot) {
        this.hasJackpot = hasJackpot;
    }
}
