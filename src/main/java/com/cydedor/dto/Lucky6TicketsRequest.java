package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the user's Lucky 6 tickets of a date interval or of a named range (for example
 * "TODAY").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6TicketsRequest {

    /**
     * Reads as 0 when unset.
     */
    private int userId;
    private String sessionId;
    private String language;
    /**
     * startDate and endDate are free text. Nothing here checks their format or that the start
     * comes before the end.
     */
    private String startDate;
    private String endDate;
    /**
     * Both a named range and the two dates can be held here. This class does not choose between
     * them.
     */
    private String rangeType;

    public String getEndDate() {
        return endDate;
    }

    public String getLanguage() {
        return language;
    }

    public String getRangeType() {
        return rangeType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
