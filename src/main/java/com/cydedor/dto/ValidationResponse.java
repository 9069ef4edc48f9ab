package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Token for the analytics calls that follow a validation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationResponse {

    /**
     * Null when the answer carries no token; kept as the raw string.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
