package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Directa deposit of the given payment type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayinDirectaRequest {

    /**
     * Reads as 0.0 when absent. paymentType is carried as the text given, and nothing here checks
     * its value.
     */
    private double amount;
    private String paymentType;
    private String jwt;

    public double getAmount() {
        return amount;
    }

    public String getJwt() {
        return jwt;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
