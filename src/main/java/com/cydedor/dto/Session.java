package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The signed-in session a request acts for; extend keeps the session alive.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Session {

    private String sessionId;
    /**
     * An int: an absent user id reads as 0.
     */
    private int userId;
    /**
     * Defaults to false, so a session built without setExtend does not ask to be kept alive.
     */
    private boolean extend;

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

    public boolean isExtend() {
        return extend;
    }

    public void setExtend(boolean extend) {
        this.extend = extend;
    }
}
