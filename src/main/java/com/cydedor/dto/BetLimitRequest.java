package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Sets a betting limit for the signed-in user over the given period.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetLimitRequest {

    private String sessionId;
    /**
     * Primitive int, so a body without userId reads as 0.
     */
    private int userId;
    /**
     * A double, so the amount carries binary rounding; a body without it leaves 0.
     */
    private double limitAmount;
    /**
     * Free text; no period names are checked here.
     */
    private String limitPeriod;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(double limitAmount) {
        this.limitAmount = limitAmount;
    }

    public String getLimitPeriod() {
        return limitPeriod;
    }

    public void setLimitPeriod(String limitPeriod) {
        this.limitPeriod = limitPeriod;
    }
}
