package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the cards the gateway has saved for the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SavedCardRequest {

    /**
     * This token is the whole request; no other field names the user.
     */
    private String jwt;

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }
}
