package com.cydedor.dto.settings.editPhone;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Changes the phone number of the signed-in user; the change is confirmed by SMS.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditPhoneRequest {

    /**
     * Unknown JSON fields are dropped, so a misspelled property leaves its field null rather than
     * failing.
     */
    private String sessionId;
    /**
     * Primitive int, so a request without userId binds as 0, not null.
     */
    private int userId;
    private String password;
    private String phoneNumber;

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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
