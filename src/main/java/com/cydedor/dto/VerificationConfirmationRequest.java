/*
 * Holds the data of a verification confirmation request: ticket and session ids, user, language
 * and origin numbers, a ticket part count and a split flag, each with a getter and setter. Unknown
 * JSON properties are ignored when Jackson binds it. equals and hashCode use only ticketId,
 * sessionId, userId, origin and languageId; numberOfTicketParts and shouldSplitTicket take no
 * part, so two requests that differ only in those compare equal and hash alike.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerificationConfirmationRequest {
    private String ticketId;
    private String sessionId;
    private long userId;
    private long languageId;
    private int numberOfTicketParts;
    private boolean shouldSplitTicket;
    private long origin;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VerificationConfirmationRequest that = (VerificationConfirmationRequest) o;

        // The long fields are compared with != before the null-safe string checks.
        if (userId != that.userId) return false;
        if (origin != that.origin) return false;
        if (languageId != that.languageId) return false;
        if (ticketId != null ? !ticketId.equals(that.ticketId) : that.ticketId != null) return false;
        return sessionId != null ? sessionId.equals(that.sessionId) : that.sessionId == null;

    }

    public long getLanguageId() {
        return languageId;
    }

    public int getNumberOfTicketParts() {
        return numberOfTicketParts;
    }

    public long getOrigin() {
        return origin;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        int result = ticketId != null ? ticketId.hashCode() : 0;
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        // Each long becomes an int as (int) (v ^ (v >>> 32)), mixing its high and low halves:
        // userId 5 gives 5, while userId 4294967296 (2^32) gives 0x100000001, cut to 1.
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        result = 31 * result + (int) (origin ^ (origin >>> 32));
        result = 31 * result + (int) (languageId ^ (languageId >>> 32));
        return result;
    }

    /**
     * Jackson reads this boolean getter as the property shouldSplitTicket.
     */
    public boolean isShouldSplitTicket() {
        return shouldSplitTicket;
    }

    public void setLanguageId(long languageId) {
        this.languageId = languageId;
    }

    public void setNumberOfTicketParts(int numberOfTicketParts) {
        this.numberOfTicketParts = numberOfTicketParts;
    }

    public void setOrigin(long origin) {
        this.origin = origin;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShouldSplitTicket(boolean shouldSplitTicket) {
        this.shouldSplitTicket = shouldSplitTicket;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
