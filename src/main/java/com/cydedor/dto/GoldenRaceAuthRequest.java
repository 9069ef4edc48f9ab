package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Signs the user in to the Golden Race virtual games.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoldenRaceAuthRequest {

    private String sessionId;
    /**
     * userId is a primitive int, so when it is never set it reads as 0, not null. A missing id
     * cannot be told apart from 0.
     */
    private int userId;
    private String language;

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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
