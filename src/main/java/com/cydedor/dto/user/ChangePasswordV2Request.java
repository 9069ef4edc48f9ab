package com.cydedor.dto.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A password change with the key the user received, naming the user by username.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangePasswordV2Request {

    /**
     * Unlike ChangePasswordRequest, there is no identifier fallback and no contact type. The user
     * can only be named by username.
     */
    private String username;
    private String key;
    private String newPassword;

    public String getKey() {
        return key;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getUsername() {
        return username;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
