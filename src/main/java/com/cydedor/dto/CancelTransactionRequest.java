package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Cancels a pending withdrawal reservation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CancelTransactionRequest {

    private int userId;
    private String sessionId;
    /**
     * Primitive long, so a body without it gives 0, which cannot be told from id 0.
     */
    private long transactionId;
    /**
     * The code of the pending withdrawal, as text.
     */
    private String withdrawalCode;
    /**
     * Amount and transactionType are carried as given, not checked against the transaction.
     */
    private double amount;
    private String transactionType;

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

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public String getWithdrawalCode() {
        return withdrawalCode;
    }

    public void setWithdrawalCode(String withdrawalCode) {
        this.withdrawalCode = withdrawalCode;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
