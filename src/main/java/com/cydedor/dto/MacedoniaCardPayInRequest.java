/*
 * Holds a card pay-in request whose fields start with preset values, so only amount and jwt begin
 * without one: amount is 0.0 and jwt is null until set. Unknown JSON properties are ignored on
 * input.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MacedoniaCardPayInRequest {

    private double amount;
    /**
     * currencyId, locale and ip hold the preset values 6, en and localhost until a setter or input
     * replaces them.
     */
    private int currencyId = 6;
    private String jwt;
    /**
     * voucherCode starts as null, while successUrl and failUrl start as empty strings rather than
     * null.
     */
    private String voucherCode = null;
    private String locale = "en";
    private String ip = "localhost";
    private String successUrl = "";
    private String failUrl = "";

    public double getAmount() {
        return amount;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public String getIp() {
        return ip;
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

    public void setIp(String ip) {
        this.ip = ip;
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

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
