package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * What the Ixrerex SDK needs to start: its token.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IxrerexSDK {

    /**
     * Null when the answer carries no token.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
