package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Starts an M-Pesa payout to a phone number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MPesaPayoutRequest {

    /**
     * Has no default here, so it is null until set.
     */
    private String origin;
    private String id;
    private String phoneNumber;
    /**
     * A primitive double. Unset it is 0.0, and decimal amounts are binary approximations.
     */
    private double amount;

    public double getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
