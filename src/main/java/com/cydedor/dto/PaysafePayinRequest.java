package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Paysafe deposit; the gateway sends the user back to successUrl or failUrl.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaysafePayinRequest {

    private double amount;
    private String failUrl;
    private String successUrl;
    private String jwt;
    /**
     * Reads as 0 when absent, and amount reads as 0.0. The URLs, jwt and locale stay null when
     * their keys are missing.
     */
    private int currencyId;
    private String locale;

    public double getAmount() {
        return amount;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public String getJwt() {
        return jwt;
    }

    public String getLocale() {
        return locale;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public void setFailUrl(String failUrl) {
        this.failUrl = failUrl;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }
}
