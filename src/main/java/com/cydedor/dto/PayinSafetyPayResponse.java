package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a SafetyPay deposit. The current app only hands it on to its caller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayinSafetyPayResponse {
    private String errorMessage;
    /**
     * Bound to the key redirectURL, whose case differs from redirectUrl in PayoutDirectaResponse.
     * Keys are case-sensitive, so a redirectUrl key would be ignored here.
     */
    private String redirectURL;
    private String status;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
