package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A debit card deposit with the Bosnian bank; the gateway sends the user back to successUrl or
 * failUrl.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BosnaPayinDebitCardRequest {

    /**
     * A double, so a body without it leaves 0 and the amount carries binary rounding.
     */
    private double amount;
    /**
     * The caller's token travels in the request body.
     */
    private String jwt;
    /**
     * Both redirect URLs are passed on as given; nothing here checks them.
     */
    private String successUrl;
    private String failUrl;

    public double getAmount() {
        return amount;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public String getJwt() {
        return jwt;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setFailUrl(String failUrl) {
        this.failUrl = failUrl;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }
}
