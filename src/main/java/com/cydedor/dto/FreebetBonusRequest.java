package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the user's free-bet bonuses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FreebetBonusRequest {

    /**
     * An unset userId is sent as 0 and an unset sessionId as JSON null.
     */
    private int userId;
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
