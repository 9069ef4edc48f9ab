package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A PayU deposit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayinPayURequest {

    /**
     * Reads as 0.0 when absent. voucherCode and jwt stay null when their keys are missing.
     */
    private double amount;
    private String voucherCode;
    private String jwt;

    public double getAmount() {
        return amount;
    }

    public String getJwt() {
        return jwt;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
