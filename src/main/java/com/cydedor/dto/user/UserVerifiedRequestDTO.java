package com.cydedor.dto.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks whether the signed-in user is verified.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserVerifiedRequestDTO {

    private String sessionId;
    /**
     * A primitive int, so an unset id is sent as 0 together with the session id.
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
