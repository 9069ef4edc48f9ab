package com.cydedor.models.user.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of joining the loyalty club.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivateClubResponse {

    /**
     * status is free text; redirectUrl is null when the response carries none.
     */
    private String status;
    private String redirectUrl;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
