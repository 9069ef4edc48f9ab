package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Skrill deposit; currency and target host depend on the market.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkrillPayinRequest {

    /**
     * A double: an unset amount goes out as 0.0.
     */
    private double amount;
    private String skrillEmail;
    private String voucherCode;
    private int languageId;
    /**
     * A single string, not a list of methods.
     */
    private String paymentMethods;
    /**
     * Null unless set; nothing here excludes nulls, so it is written as null.
     */
    private String jwt;
    /**
     * currencyId and languageId are ints and go out as 0 when unset.
     */
    private int currencyId;

    public double getAmount() {
        return amount;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public String getJwt() {
        return jwt;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getPaymentMethods() {
        return paymentMethods;
    }

    public String getSkrillEmail() {
        return skrillEmail;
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

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setPaymentMethods(String paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setSkrillEmail(String skrillEmail) {
        this.skrillEmail = skrillEmail;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
