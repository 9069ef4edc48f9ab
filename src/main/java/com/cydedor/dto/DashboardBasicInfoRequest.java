package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user id and session id of a dashboard request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardBasicInfoRequest {

    /**
     * An unset userId is sent as 0, and an unset sessionId as JSON null, since the class has no
     * NON_NULL rule.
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
