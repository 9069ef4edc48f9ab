/*
 * Holds ticket details that Jackson reads from JSON through the implicit no-argument constructor
 * and the setters: draw results, a start time, a round, a localized game name and a result text.
 * Unknown JSON keys are skipped rather than failing the read.
 */
package com.cydedor.dto.mybets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdditionalTicketDetails {

    private String balls;
    /**
     * The getter returns this same list, so changes made through either reference show in both.
     */
    private List<DrawNumber> drawResults;
    /**
     * This is a primitive, so a missing JSON key leaves it at 0 rather than null.
     */
    private long eventStartTime;
    private String externalRound;
    private String gameLocalizedName;
    private String result;

    public String getBalls() {
        return balls;
    }

    public List<DrawNumber> getDrawResults() {
        return drawResults;
    }

    public long getEventStartTime() {
        return eventStartTime;
    }

    public String getExternalRound() {
        return externalRound;
    }

    public String getGameLocalizedName() {
        return gameLocalizedName;
    }

    public String getResult() {
        return result;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setDrawResults(List<DrawNumber> drawResults) {
        this.drawResults = drawResults;
    }

    public void setEventStartTime(long eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public void setExternalRound(String externalRound) {
        this.externalRound = externalRound;
    }

    public void setGameLocalizedName(String gameLocalizedName) {
        this.gameLocalizedName = gameLocalizedName;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
