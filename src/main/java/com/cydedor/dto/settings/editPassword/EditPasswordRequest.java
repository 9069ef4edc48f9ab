package com.cydedor.dto.settings.editPassword;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Changes the password of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditPasswordRequest {

    /**
     * Unknown JSON fields are dropped, so a misspelled password property leaves the field null
     * rather than failing.
     */
    private String oldPassword;
    private String newPassword;
    private String sessionId;
    /**
     * Primitive int, so a request without userId binds as 0, not null.
     */
    private int userId;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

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
