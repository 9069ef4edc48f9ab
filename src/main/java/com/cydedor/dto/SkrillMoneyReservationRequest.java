package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reserves an amount for a Skrill payout.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkrillMoneyReservationRequest {

    /**
     * Primitive amount, userId and languageId go out as 0.0 and 0 when unset.
     */
    private double amount;
    private String password;
    private int userId;
    /**
     * Null unless set; with no NON_NULL rule it is still written, as null.
     */
    private String sessionId;
    private int languageId;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }
}
