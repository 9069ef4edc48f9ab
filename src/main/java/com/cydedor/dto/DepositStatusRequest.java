package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the deposit limit status or history of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositStatusRequest {

    /**
     * An unset userId is sent as 0 and an unset sessionId as JSON null; nothing here checks
     * either.
     */
    private int userId;
    private String sessionId;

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
}
