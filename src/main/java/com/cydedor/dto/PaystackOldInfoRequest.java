package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the bank account saved at the last Paystack payout.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaystackOldInfoRequest {

    /**
     * This is the only value sent; the request carries no user id or session id.
     */
    private String jwt;

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }
}
