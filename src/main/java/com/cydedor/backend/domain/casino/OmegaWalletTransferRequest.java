package com.cydedor.backend.domain.casino;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Moves money between the betting account and the casino wallet.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OmegaWalletTransferRequest {
    private String sessionId;
    private Integer userId;
    /**
     * Boxed so an unset amount stays null and, under NON_NULL, is left out of the JSON rather than
     * sent as 0.
     */
    private Double amount;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Double equality follows Double.equals: 0.0 and -0.0 differ, while NaN equals NaN.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OmegaWalletTransferRequest that = (OmegaWalletTransferRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(amount, that.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, amount);
    }

    /**
     * Double text can switch to exponent form: 10000000.0 prints as 1.0E7.
     */
    @Override
    public String toString() {
        return "OmegaWalletTransferRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", amount=" + amount
                + "}";
    }
}
