package com.cydedor.vfl;

import com.cydedor.backend.domain.vfl.BetSlipType;
import com.cydedor.dto.BetSlipDataRequestType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Asks for the user's accepted bet slips of one type in a date interval.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VFLAcceptedTicketRequest {
    private String sessionId;
    private Integer userId;
    private Integer languageId;
    private String startDate;
    private String endDate;
    private BetSlipType betSlipType;
    private BetSlipDataRequestType requestType;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public BetSlipType getBetSlipType() {
        return betSlipType;
    }

    public void setBetSlipType(BetSlipType betSlipType) {
        this.betSlipType = betSlipType;
    }

    public BetSlipDataRequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(BetSlipDataRequestType requestType) {
        this.requestType = requestType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VFLAcceptedTicketRequest that = (VFLAcceptedTicketRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(languageId, that.languageId) && Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate) && Objects.equals(betSlipType, that.betSlipType) && Objects.equals(requestType, that.requestType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, languageId, startDate, endDate, betSlipType, requestType);
    }

    @Override
    public String toString() {
        return "VFLAcceptedTicketRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", languageId=" + languageId
                + ", startDate=" + startDate
                + ", endDate=" + endDate
                + ", betSlipType=" + betSlipType
                + ", requestType=" + requestType
                + "}";
    }
}
