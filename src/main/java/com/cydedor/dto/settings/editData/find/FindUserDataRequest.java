package com.cydedor.dto.settings.editData.find;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the personal data of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FindUserDataRequest {

    private String sessionId;
    /**
     * Primitive, so a request without userId binds as 0.
     */
    private int userId;
    /**
     * A password is sent even though this request only reads data.
     */
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
