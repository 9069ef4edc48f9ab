package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the user's accepted tickets of one slip type within a date interval.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AcceptedTicketsRequest {

    /**
     * userId and languageId are primitive, so unset they are sent as 0 rather than left out.
     */
    private int userId;
    private String sessionId;
    /**
     * Dates travel as text; their format is whatever the caller puts in.
     */
    private String startDate;
    private String endDate;
    private BetSlipType betSlipType;
    /**
     * requestType is separate from betSlipType, so both must be set.
     */
    private BetSlipDataRequestType requestType;
    private int languageId;

    public BetSlipType getBetSlipType() {
        return betSlipType;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getLanguageId() {
        return languageId;
    }

    public BetSlipDataRequestType getRequestType() {
        return requestType;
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

    public void setBetSlipType(BetSlipType betSlipType) {
        this.betSlipType = betSlipType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setRequestType(BetSlipDataRequestType requestType) {
        this.requestType = requestType;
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
