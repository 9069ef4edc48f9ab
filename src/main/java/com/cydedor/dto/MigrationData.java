package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Consent to move the user's data to the new platform.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MigrationData {

    private String sessionId;
    private int userId;
    /**
     * This is a Boolean rather than a boolean, so a missing answer stays null and can be told
     * apart from false. userId reads as 0 when absent.
     */
    private Boolean accepted;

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

    public Boolean getAccepted() {
        return accepted;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }
}
