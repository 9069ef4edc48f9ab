package com.cydedor.dto.settings.editBankAccount;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Changes the bank account of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditBankAccountRequest {

    private String sessionId;
    /**
     * Primitive, so a request without userId binds as 0.
     */
    private int userId;
    private String password;
    /**
     * Text, so leading zeros survive: 0012 stays 0012 rather than 12.
     */
    private String bankAccount;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
