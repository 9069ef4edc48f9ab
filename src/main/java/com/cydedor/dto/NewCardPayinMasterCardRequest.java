package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A card deposit with a new card; shouldSaveCreditCard asks the gateway to keep the card.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCardPayinMasterCardRequest {

    private double amount;
    /**
     * Jackson takes the JSON key shouldSaveCreditCard from the isShouldSaveCreditCard and
     * setShouldSaveCreditCard accessors, so renaming either changes the key. A missing key leaves
     * false.
     */
    private boolean shouldSaveCreditCard;
    private String failUrl;
    private String successUrl;
    private String jwt;
    /**
     * Reads as 0 when absent, and amount reads as 0.0. The URLs, jwt, locale and voucherCode stay
     * null.
     */
    private int currencyId;
    private String locale;
    private String voucherCode;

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

    public boolean isShouldSaveCreditCard() {
        return shouldSaveCreditCard;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getVoucherCode() {
        return voucherCode;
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

    public void setShouldSaveCreditCard(boolean shouldSaveCreditCard) {
        this.shouldSaveCreditCard = shouldSaveCreditCard;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
