package com.cydedor.dto.payments.opay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An Opay payout; the repository adds the user's JWT and names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpayWithdrawRequest {
    /** The wallet's phone number. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String phoneNumber;
    /** The amount to withdraw. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Double amount;

    private String jwt;
    private String firstName;
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getJwt() {
        return jwt;
    }

    public String getLastName() {
        return lastName;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
