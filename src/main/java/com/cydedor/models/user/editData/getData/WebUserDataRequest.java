package com.cydedor.models.user.editData.getData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the account data of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserDataRequest {

    /**
     * userId is a primitive, so it reads 0 until set; sessionId stays null until set.
     */
    private String sessionId;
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
