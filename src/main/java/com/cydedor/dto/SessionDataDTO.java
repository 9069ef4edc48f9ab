package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The signed-in session a request acts for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionDataDTO {

    private String sessionId;
    /**
     * Same fields and defaults as SessionRequestDTO; an absent user id reads as 0.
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
