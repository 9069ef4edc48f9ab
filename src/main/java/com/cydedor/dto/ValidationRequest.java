package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Proves the app may send analytics data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationRequest {

    /**
     * Goes out under the JSON key "secret", exactly as set.
     */
    private String secret;

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
