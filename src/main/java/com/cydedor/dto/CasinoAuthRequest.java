package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Logs in to the casino wallet as its caller builds it. The current app only hands it on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoAuthRequest {
    private String sessionId;
    /**
     * Primitive int, so a body without userId reads as 0.
     */
    private int userId;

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
}
