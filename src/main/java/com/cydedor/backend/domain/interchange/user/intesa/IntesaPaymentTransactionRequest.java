package com.cydedor.backend.domain.interchange.user.intesa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Asks for the state of a card payment.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntesaPaymentTransactionRequest {
    private String sessionId;
    private String userId;
    private String transactionId;
    /**
     * extendSession is a String, not a Boolean, so any text passes through unchecked. When it is
     * null, NON_NULL leaves it out of the JSON.
     */
    private String extendSession;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getExtendSession() {
        return extendSession;
    }

    public void setExtendSession(String extendSession) {
        this.extendSession = extendSession;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IntesaPaymentTransactionRequest that = (IntesaPaymentTransactionRequest) o;
        // All four fields must match, extendSession included.
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(transactionId, that.transactionId) && Objects.equals(extendSession, that.extendSession);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, transactionId, extendSession);
    }

    @Override
    public String toString() {
        // The session id is printed as is, so logging this object writes it out.
        return "IntesaPaymentTransactionRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", transactionId=" + transactionId
                + ", extendSession=" + extendSession
                + "}";
    }
}
