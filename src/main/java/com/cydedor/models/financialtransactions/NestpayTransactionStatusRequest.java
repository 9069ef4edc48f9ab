package com.cydedor.models.financialtransactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the state of a Nestpay transaction; extendSession keeps the user's session alive.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NestpayTransactionStatusRequest {

    private int userId;
    private String sessionId;
    /**
     * false unless set, so a status request does not extend the session by default.
     */
    private boolean extendSession;
    /**
     * The id of the NestpayTransaction being asked about. It is a long, while userId is an int.
     */
    private long transactionId;

    public boolean isExtendSession() {
        return extendSession;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setExtendSession(boolean extendSession) {
        this.extendSession = extendSession;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
