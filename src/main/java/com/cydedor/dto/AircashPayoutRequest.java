/*
 * Mutable Jackson bean carrying an amount, a currency id, a JWT string and a phone number through
 * getters and setters. It has no equals or hashCode, so instances compare by identity.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AircashPayoutRequest {

    /**
     * The amount and currencyId fields are primitives, so when unset they read 0 rather than null.
     */
    private double amount;

    private long currencyId;

    private String jwt;

    private String phoneNumber;

    public double getAmount() {
        return amount;
    }

    public long getCurrencyId() {
        return currencyId;
    }

    public String getJwt() {
        return jwt;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrencyId(long currencyId) {
        this.currencyId = currencyId;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
