package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Asks for the user's Skrill payouts.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkrillTransactionRequest {
    /**
     * All three fields may be null and are then left out of the JSON.
     */
    private String sessionId;
    private Integer userId;
    /**
     * A String, unlike the Integer languageId of SkrilMoneyReservationRequest, so "1" and "01" are
     * different values here.
     */
    private String languageId;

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

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SkrillTransactionRequest that = (SkrillTransactionRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(languageId, that.languageId);
    }

    /**
     * The hash follows the mutable fields, so set them before storing the object in a hash set,
     * not after.
     */
    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, languageId);
    }

    @Override
    public String toString() {
        return "SkrillTransactionRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", languageId=" + languageId
                + "}";
    }
}
