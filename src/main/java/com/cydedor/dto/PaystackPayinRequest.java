package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A Paystack deposit through the channels listed; the list starts empty and callers add to it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaystackPayinRequest {

    private String voucherCode;
    private double amount;
    private String firstName;
    private String lastName;
    private String jwt;
    /**
     * Starts as an empty list so callers can add to it through getChannels, which returns this
     * same list. A JSON null or setChannels(null) replaces the list with null.
     */
    private List<String> channels = new ArrayList<>();

    public double getAmount() {
        return amount;
    }

    public List<String> getChannels() {
        return channels;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getJwt() {
        return jwt;
    }

    public String getLastName() {
        return lastName;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
