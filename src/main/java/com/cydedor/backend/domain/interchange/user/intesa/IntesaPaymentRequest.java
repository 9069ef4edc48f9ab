package com.cydedor.backend.domain.interchange.user.intesa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Starts a card payment through the Intesa gateway.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntesaPaymentRequest {
    private String sessionId;
    private String userId;
    private String languageId;
    /**
     * The amount stays as text and is never parsed here. Whatever string is set is what gets
     * serialized.
     */
    private String amount;
    private String fingerprint;
    private String ip;
    private String transactionId;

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

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IntesaPaymentRequest that = (IntesaPaymentRequest) o;
        // All seven fields must match, so two requests for the same transaction differ when only
        // ip or fingerprint differs.
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(languageId, that.languageId) && Objects.equals(amount, that.amount) && Objects.equals(fingerprint, that.fingerprint) && Objects.equals(ip, that.ip) && Objects.equals(transactionId, that.transactionId);
    }

    @Override
    public int hashCode() {
        // Covers the same seven fields as equals. Adding a field means adding it to both.
        return Objects.hash(sessionId, userId, languageId, amount, fingerprint, ip, transactionId);
    }

    @Override
    public String toString() {
        // Every field is printed as is, session id and fingerprint included. Anything that logs
        // this object writes them in plain text.
        return "IntesaPaymentRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", languageId=" + languageId
                + ", amount=" + amount
                + ", fingerprint=" + fingerprint
                + ", ip=" + ip
                + ", transactionId=" + transactionId
                + "}";
    }
}
