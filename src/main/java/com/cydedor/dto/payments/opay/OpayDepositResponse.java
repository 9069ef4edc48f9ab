package com.cydedor.dto.payments.opay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to an Opay call: its status and the page to continue on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpayDepositResponse {

    private String status;
    /**
     * Bound as redirectURL, from the getter name; a redirectUrl property is unknown and ignored.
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
