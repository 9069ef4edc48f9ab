package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Casino transactions of the signed-in user between two times (milliseconds, sent as text).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoTransactionsRequest {

    private String sessionId;
    /**
     * Primitive int, so a body without userId reads as 0.
     */
    private int userId;
    /**
     * Both times are strings; nothing here parses them or checks that startTime comes before
     * endTime.
     */
    private String startTime;
    private String endTime;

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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
