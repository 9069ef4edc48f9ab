/*
 * Request bean pairing an OTP with a session id and user id; unknown JSON properties are ignored.
 */
package com.cydedor.dto.settings.editPhone;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivateEditedPhoneRequest {

    /**
     * No access modifier, so code in this package can read and write these fields directly,
     * bypassing the setters.
     */
    String otp, sessionId;
    int userId;

    public ActivateEditedPhoneRequest() {

    }

    public String getOtp() {
        return otp;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
