package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Trustly deposit; the API wrapper adds the user id and session id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrustlyPayinRequest {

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
