/*
 * Carries the live timing state of one event as plain JSON-bound fields: the current period and
 * extended match time as text, the current server number, the event id and a tie-break flag.
 */
package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchTime {
    private String currentPeriod;
    private String matchTimeExtended;
    /**
     * Primitive fields default to 0 or false when the JSON omits them, so a missing value can't be
     * told apart from a real zero.
     */
    private int currentServer;
    private long eventId;
    private boolean tieBreak;

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public int getCurrentServer() {
        return currentServer;
    }

    public long getEventId() {
        return eventId;
    }

    public String getMatchTimeExtended() {
        return matchTimeExtended;
    }

    public boolean isTieBreak() {
        return tieBreak;
    }

    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setCurrentServer(int currentServer) {
        this.currentServer = currentServer;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setMatchTimeExtended(String matchTimeExtended) {
        this.matchTimeExtended = matchTimeExtended;
    }

    public void setTieBreak(boolean tieBreak) {
        this.tieBreak = tieBreak;
    }
}
