package com.cydedor.dto.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a password reset request, and where the reset link or code was sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResetForgottenPasswordResponse {

    /**
     * These are boxed Booleans, so a key missing from the answer stays null rather than false.
     */
    private Boolean status;
    /**
     * Null when the answer does not report the captcha check.
     */
    private Boolean reCaptchaValid;
    /**
     * Where the reset was sent. Either field may be null if the answer omits it.
     */
    private String primaryContact;
    private String phoneNumber;
    private String smsStatus;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Boolean getReCaptchaValid() {
        return reCaptchaValid;
    }

    public void setReCaptchaValid(Boolean reCaptchaValid) {
        this.reCaptchaValid = reCaptchaValid;
    }

    public String getPrimaryContact() {
        return primaryContact;
    }

    public void setPrimaryContact(String primaryContact) {
        this.primaryContact = primaryContact;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSmsStatus() {
        return smsStatus;
    }

    public void setSmsStatus(String smsStatus) {
        this.smsStatus = smsStatus;
    }
}
