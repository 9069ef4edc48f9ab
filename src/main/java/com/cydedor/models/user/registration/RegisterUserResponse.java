package com.cydedor.models.user.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a registration.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterUserResponse {

    /**
     * Free text; this class carries nothing else about the outcome.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
