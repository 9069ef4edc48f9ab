package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Changes the bank account of the signed-in user; the password confirms the change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankAccountEditRequestDTO {

    private String sessionId;
    /**
     * Primitive, so an unset user id is sent as 0.
     */
    private int userId;
    private String bankAccount;
    /**
     * The password goes with the change itself; without it the change is not confirmed.
     */
    private String userPassword;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
