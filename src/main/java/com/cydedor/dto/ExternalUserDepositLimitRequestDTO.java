package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Sets (status ACTIVE) or lifts (status INACTIVE) the deposit limit of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalUserDepositLimitRequestDTO {

    private int userId;
    private String sessionId;
    /**
     * A whole number, so no fractional limit fits, and an unset amount is sent as 0.
     */
    private int limitAmount;
    /**
     * limitPeriod and status are free text; nothing here restricts them to the values the service
     * accepts.
     */
    private String limitPeriod;
    private String status;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(int limitAmount) {
        this.limitAmount = limitAmount;
    }

    public String getLimitPeriod() {
        return limitPeriod;
    }

    public void setLimitPeriod(String limitPeriod) {
        this.limitPeriod = limitPeriod;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
