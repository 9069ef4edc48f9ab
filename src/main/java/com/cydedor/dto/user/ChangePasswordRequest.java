package com.cydedor.dto.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A password change with the key the user received; the user is named by username or, without
 * one, by identifier.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangePasswordRequest {

    private String username;
    /**
     * Nothing here checks that username or identifier is set. Both are passed to the server as
     * given.
     */
    private String identifier;
    private String key;
    private String newPassword;
    /**
     * Free text passed through as sent. No values are checked here.
     */
    private String contactType;

    public String getContactType() {
        return contactType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getKey() {
        return key;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getUsername() {
        return username;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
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
