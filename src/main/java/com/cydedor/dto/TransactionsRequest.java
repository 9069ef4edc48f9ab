/*
 * Holds the five values of a query (session, user, date, language and a boolean flag) as a
 * Jackson-bindable bean that skips unknown keys. equals and hashCode both cover all five fields,
 * so equal requests always hash alike.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionsRequest {

    private String sessionId;
    private int userId;
    private String date;
    private int languageId;
    private boolean previewTransactionsDates;

    public String getDate() {
        return date;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The is-prefixed getter makes Jackson expose this as the property previewTransactionsDates;
     * an absent key leaves false.
     */
    public boolean isPreviewTransactionsDates() {
        return previewTransactionsDates;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setPreviewTransactionsDates(boolean previewTransactionsDates) {
        this.previewTransactionsDates = previewTransactionsDates;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransactionsRequest that = (TransactionsRequest) o;

        // Primitive fields are compared first, then sessionId and date null-safely, with both null
        // counting as a match.
        if (userId != that.userId) return false;
        if (languageId != that.languageId) return false;
        if (previewTransactionsDates != that.previewTransactionsDates) return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) return false;
        return date != null ? date.equals(that.date) : that.date == null;
    }

    @Override
    public int hashCode() {
        // Chains all five fields with 31; null strings add 0 and the flag adds 1 or 0. With only
        // userId set to 2, the steps give 2, 62, 1922 and finally 59582.
        int result = sessionId != null ? sessionId.hashCode() : 0;
        result = 31 * result + userId;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + languageId;
        result = 31 * result + (previewTransactionsDates ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TransactionsRequest{" +
                "sessionId='" + sessionId + '\'' +
                ", userId=" + userId +
                ", date='" + date + '\'' +
                ", languageId=" + languageId +
                ", previewTransactionsDates=" + previewTransactionsDates +
                '}';
    }
}
