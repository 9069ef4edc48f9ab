package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Completes a Kenyan registration with the code sent by SMS, or with the chosen PIN.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompleteKenyaRegistrationRequest {

    private String username;
    /**
     * An Integer, so leading zeros of the code are not kept and an absent code stays null.
     */
    private Integer verificationCode;
    /**
     * Text, so leading zeros of the PIN survive.
     */
    private String pin;
    /**
     * Free text; nothing here checks it.
     */
    private String origin;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(Integer verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
