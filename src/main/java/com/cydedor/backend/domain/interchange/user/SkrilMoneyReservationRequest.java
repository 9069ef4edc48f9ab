package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Reserves money for a Skrill payout.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkrilMoneyReservationRequest {
    private String sessionId;
    private Integer userId;
    /**
     * An Integer here, while SkrillTransactionRequest carries languageId as a String.
     */
    private Integer languageId;
    /**
     * A Double, so decimal amounts are approximate, and equals treats 0.0 and -0.0 as different.
     */
    private Double amount;
    /**
     * Compared exactly, so emails differing only in letter case make unequal requests.
     */
    private String skrillEmail;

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

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getSkrillEmail() {
        return skrillEmail;
    }

    public void setSkrillEmail(String skrillEmail) {
        this.skrillEmail = skrillEmail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SkrilMoneyReservationRequest that = (SkrilMoneyReservationRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(languageId, that.languageId) && Objects.equals(amount, that.amount) && Objects.equals(skrillEmail, that.skrillEmail);
    }

    /**
     * The hash covers all five mutable fields, so changing one while the object is in a hash set
     * loses it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, languageId, amount, skrillEmail);
    }

    @Override
    public String toString() {
        return "SkrilMoneyReservationRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", languageId=" + languageId
                + ", amount=" + amount
                + ", skrillEmail=" + skrillEmail
                + "}";
    }
}
