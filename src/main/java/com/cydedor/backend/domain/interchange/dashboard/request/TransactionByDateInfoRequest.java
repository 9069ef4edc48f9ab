package com.cydedor.backend.domain.interchange.dashboard.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Asks for the user's account documents of one date.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionByDateInfoRequest {
    private Integer languageId;
    private String sessionId;
    private Integer userId;
    /**
     * Kept as text and not parsed here. equals compares the characters, so two spellings of the
     * same day are unequal.
     */
    private String date;
    /**
     * Boxed, so a flag absent from the JSON gives null, which is neither true nor false, and
     * unboxing it throws NullPointerException.
     */
    private Boolean previewTransactionsDates;

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Boolean getPreviewTransactionsDates() {
        return previewTransactionsDates;
    }

    public void setPreviewTransactionsDates(Boolean previewTransactionsDates) {
        this.previewTransactionsDates = previewTransactionsDates;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        TransactionByDateInfoRequest that = (TransactionByDateInfoRequest) o;
        return Objects.equals(languageId, that.languageId) && Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(date, that.date) && Objects.equals(previewTransactionsDates, that.previewTransactionsDates);
    }

    @Override
    public int hashCode() {
        // With every field null, the hash is 28629151, which is 31 to the fifth power.
        return Objects.hash(languageId, sessionId, userId, date, previewTransactionsDates);
    }

    @Override
    public String toString() {
        return "TransactionByDateInfoRequest{"
                + "languageId=" + languageId
                + ", sessionId=" + sessionId
                + ", userId=" + userId
                + ", date=" + date
                + ", previewTransactionsDates=" + previewTransactionsDates
                + "}";
    }
}
