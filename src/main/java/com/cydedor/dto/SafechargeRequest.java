package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Safecharge deposit or payout as its caller builds it. The current app only hands it on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SafechargeRequest {
    /**
     * Primitive amount and currencyId: unset values go out as 0.0 and 0, never omitted.
     */
    private double amount;
    private int currencyId;
    private String jwt;
    private String locale;
    /**
     * Null unless set. With no NON_NULL rule on this class, it is still written, as null.
     */
    private String voucherCode;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
