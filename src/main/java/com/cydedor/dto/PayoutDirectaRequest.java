package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Directa payout.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayoutDirectaRequest {

    /**
     * Reads as 0.0 when absent. This request has no currency field, unlike the card and Paysafe
     * requests.
     */
    private double amount;
    private String jwt;

    public double getAmount() {
        return amount;
    }

    public String getJwt() {
        return jwt;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }
}
