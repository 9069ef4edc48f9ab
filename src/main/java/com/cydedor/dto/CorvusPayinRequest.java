package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A card deposit through Corvus; currency and locale are set for the Croatian market only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CorvusPayinRequest {

    /**
     * A primitive double: an unset amount is sent as 0, and decimal amounts such as 0.1 are held
     * only approximately.
     */
    private double amount;
    private String jwt;
    /**
     * An int, so an unset currency goes out as 0. Unset strings below go out as JSON null, since
     * the class has no NON_NULL rule.
     */
    private int currencyId;
    private String locale;
    private String ccType;
    private String successUrl;
    private String failUrl;

    public double getAmount() {
        return amount;
    }

    public String getCcType() {
        return ccType;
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

    public void setCcType(String ccType) {
        this.ccType = ccType;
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
