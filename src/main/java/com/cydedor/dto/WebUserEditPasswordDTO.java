package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Changes the password of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserEditPasswordDTO {

    private String sessionId;
    /**
     * Primitive, so a request without userId binds as 0.
     */
    private int userId;
    /**
     * Both passwords travel together; this class does not compare them.
     */
    private String oldPassword;
    private String newPassword;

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
}
