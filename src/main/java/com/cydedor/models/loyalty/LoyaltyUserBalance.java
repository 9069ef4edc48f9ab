package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One balance of a loyalty user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoyaltyUserBalance {

    private String name;
    /**
     * 0 when the answer omits it. As a double, it may carry binary rounding.
     */
    private double amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
