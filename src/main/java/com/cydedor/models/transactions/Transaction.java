package com.cydedor.models.transactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A transaction the user may ask to cancel: its amount and currency.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Transaction {

    private double amount;
    private String currency;

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
