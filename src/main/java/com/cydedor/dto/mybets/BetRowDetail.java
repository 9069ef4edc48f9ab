/*
 * Describes one row of a bet as Jackson reads it from JSON. It holds the text forms of the
 * selection, the event timing and status, the game, sub-game and sport identifiers, the odd, the
 * score and outcome fields, and a nested RepeatBetDataDTO and SpecialGroup. Jackson builds it with
 * the implicit no-argument constructor and fills each field through the matching setter. Keys this
 * class does not declare are dropped instead of raising an error. The class has no logic of its
 * own; callers read values back through the getters.
 */
package com.cydedor.dto.mybets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetRowDetail {

    /**
     * Each String field here stays null when its key is missing or null in the JSON, so code that
     * formats these values needs a null check.
     */
    private String betEventResult;
    private String betRepresentation;
    private String betRepresentationShortName;
    private String currentMatchTime;
    /**
     * A missing key leaves 0, which looks the same as a 0 that was actually sent.
     */
    private long eventStartTime;
    private String eventStatus;
    /**
     * gameId, sportId, subGameId and rowNumber are ints, so an absent key becomes 0, and a 0 here
     * may mean the key was never in the JSON.
     */
    private int gameId;
    private String matchTime;
    /**
     * Because the odd is a double, a missing key reads as 0.0. Values such as 1.85 have no exact
     * binary form, so arithmetic on them can drift in the last digits.
     */
    private double odd;
    /**
     * Bound from its own nested JSON object. It stays null when the key is absent or null, so
     * callers must check it before reading its fields.
     */
    private RepeatBetDataDTO repeatBetDataDTO;
    private String result;
    private String rowAdditionalInfo;
    private int rowNumber;
    private String rowRepresentation;
    private String score;
    private String shortSubGameName;
    /**
     * Null when the JSON has no specialGroup value.
     */
    private SpecialGroup specialGroup;
    private String sport;
    private int sportId;
    private int subGameId;
    private String winStatus;


    public String getBetEventResult() {
        return betEventResult;
    }

    public String getBetRepresentation() {
        return betRepresentation;
    }

    public String getBetRepresentationShortName() {
        return betRepresentationShortName;
    }

    public String getCurrentMatchTime() {
        return currentMatchTime;
    }

    public long getEventStartTime() {
        return eventStartTime;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public int getGameId() {
        return gameId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public double getOdd() {
        return odd;
    }

    public RepeatBetDataDTO getRepeatBetDataDTO() {
        return repeatBetDataDTO;
    }

    public String getResult() {
        return result;
    }

    public String getRowAdditionalInfo() {
        return rowAdditionalInfo;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public String getRowRepresentation() {
        return rowRepresentation;
    }

    public String getScore() {
        return score;
    }

    public String getShortSubGameName() {
        return shortSubGameName;
    }

    public SpecialGroup getSpecialGroup() {
        return specialGroup;
    }

    public String getSport() {
        return sport;
    }

    public int getSportId() {
        return sportId;
    }

    public int getSubGameId() {
        return subGameId;
    }

    public String getWinStatus() {
        return winStatus;
    }

    public void setBetEventResult(String betEventResult) {
        this.betEventResult = betEventResult;
    }

    public void setBetRepresentation(String betRepresentation) {
        this.betRepresentation = betRepresentation;
    }

    public void setBetRepresentationShortName(String betRepresentationShortName) {
        this.betRepresentationShortName = betRepresentationShortName;
    }

    public void setCurrentMatchTime(String currentMatchTime) {
        this.currentMatchTime = currentMatchTime;
    }

    public void setEventStartTime(long eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setOdd(double odd) {
        this.odd = odd;
    }

    public void setRepeatBetDataDTO(RepeatBetDataDTO repeatBetDataDTO) {
        this.repeatBetDataDTO = repeatBetDataDTO;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRowAdditionalInfo(String rowAdditionalInfo) {
        this.rowAdditionalInfo = rowAdditionalInfo;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setRowRepresentation(String rowRepresentation) {
        this.rowRepresentation = rowRepresentation;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShortSubGameName(String shortSubGameName) {
        this.shortSubGameName = shortSubGameName;
    }

    public void setSpecialGroup(SpecialGroup specialGroup) {
        this.specialGroup = specialGroup;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setSubGameId(int subGameId) {
        this.subGameId = subGameId;
    }

    public void setWinStatus(String winStatus) {
        this.winStatus = winStatus;
    }
}
