/*
 * Carries a bank-account confirmation request. Jackson builds it from JSON through the no-argument
 * constructor and the setters, skips any unknown properties, and callers read the four fields back
 * through the getters.
 */
package com.cydedor.dto.payments.confirmBankAccount;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfirmBankAccountRequest {
    private String bankAccount;
    private String origin;
    private String sessionId;
    /**
     * This field is primitive, so it stays 0 when the JSON has no userId, and a missing value
     * cannot be told apart from a real 0.
     */
    private int userId;

    public ConfirmBankAccountRequest() {
        // Empty constructor
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getOrigin() {
        return origin;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
