/*
 * Mutable holder for one virtual ticket row, built empty and filled through setters, so every
 * field starts as 0 or null.
 */
package com.cydedor.ui.adapters.models;

import java.util.Date;

public class VirtualTicketRowItem {
    private long eventId;

    private String matchName;
    /**
     * matchTime and the text startTime are set separately and nothing keeps them in agreement;
     * matchTime has a setter but no getter here.
     */
    private Date matchTime;
    private String startTime;

    private String quota;

    private String subgameDesc;

    /**
     * Like matchTime, sportId can be written but not read through this class.
     */
    private int sportId;

    public VirtualTicketRowItem() {

    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getSubgameDesc() {
        return subgameDesc;
    }

    public void setSubgameDesc(String subgameDesc) {
        this.subgameDesc = subgameDesc;
    }

    public void setMatchTime(Date matchTime) {
        this.matchTime = matchTime;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }
}
