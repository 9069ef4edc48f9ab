package com.cydedor.dto.settings.editMail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Changes the e-mail address of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditEmailRequest {

    /**
     * Unknown JSON fields are dropped, so a misspelled property is silently ignored rather than
     * rejected.
     */
    private String sessionId;
    /**
     * Primitive int, so a request without userId binds as 0, not null.
     */
    private int userId;
    private String password;
    private String email;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
