package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of an Aircash payout; every field may be absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AircashPayoutResponse {

    /**
     * Every field is boxed or text, so each absent one stays null.
     */
    private Double amount;
    private String currency;
    private String phoneNumber;
    private String status;
    private Boolean success;
    private String userToken;
    /**
     * The date is kept as text; nothing here parses it.
     */
    private String verificationDueDate;

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStatus() {
        return status;
    }

    /** Whether the payout went through (false when the answer doesn't say). */
    public boolean isSuccess() {
        return success != null && success;
    }

    /**
     * Keeps all three states: null means the answer had no success field.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getVerificationDueDate() {
        return verificationDueDate;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setVerificationDueDate(String verificationDueDate) {
        this.verificationDueDate = verificationDueDate;
    }
}
