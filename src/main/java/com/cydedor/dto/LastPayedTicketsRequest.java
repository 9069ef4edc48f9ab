/*
 * Jackson-bound request asking for a number of tickets for a user and session in a given language.
 * Equality and hashing use all four fields, and unknown JSON properties are ignored. The three
 * ints default to 0 when the payload omits them.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LastPayedTicketsRequest {

    private int languageId;
    private int numberOfTickets;
    private String sessionId;
    private int userId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rather than getClass, so a subclass instance can compare equal to this type.
        if (!(o instanceof LastPayedTicketsRequest)) return false;

        LastPayedTicketsRequest that = (LastPayedTicketsRequest) o;

        if (numberOfTickets != that.numberOfTickets) return false;
        if (languageId != that.languageId) return false;
        if (userId != that.userId) return false;
        return sessionId != null ? sessionId.equals(that.sessionId) : that.sessionId == null;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getNumberOfTickets() {
        return numberOfTickets;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Fields are folded in the order numberOfTickets, languageId, sessionId, userId, not the
     * declaration order. Example: tickets 2, language 1, sessionId null, user 3 gives 2, then 63,
     * then 1953, then 60546.
     */
    @Override
    public int hashCode() {
        int result = numberOfTickets;
        result = 31 * result + languageId;
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + userId;
        return result;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setNumberOfTickets(int numberOfTickets) {
        this.numberOfTickets = numberOfTickets;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
