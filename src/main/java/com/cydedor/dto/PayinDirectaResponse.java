package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a Directa deposit: its status and the page the user continues on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayinDirectaResponse {

    private String status;
    /**
     * Bound to the key redirectURL. JSON keys are case-sensitive, so a redirectUrl key would be
     * ignored here.
     */
    private String redirectURL;

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getStatus() {
        return status;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
