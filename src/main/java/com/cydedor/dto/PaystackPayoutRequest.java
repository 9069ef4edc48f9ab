package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Paystack payout to a bank account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaystackPayoutRequest {

    private double amount;
    private String bankCode;
    /**
     * Kept as text so that leading zeros survive. For example, 0012345678 stays ten characters,
     * where an int would become 12345678.
     */
    private String accountNumber;
    private String jwt;

    public String getAccountNumber() {
        return accountNumber;
    }

    public double getAmount() {
        return amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getJwt() {
        return jwt;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }
}
