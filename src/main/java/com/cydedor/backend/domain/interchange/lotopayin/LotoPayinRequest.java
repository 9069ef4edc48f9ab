package com.cydedor.backend.domain.interchange.lotopayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Pays in a lotto ticket.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LotoPayinRequest {
    private String sessionId;
    private Integer userId;
    private Integer languageId;
    /**
     * The nested ticket's equals and hashCode take part in this object's, so changing the ticket
     * changes this request's hash.
     */
    private ExternalLotoTicketPay ticket;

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

    public ExternalLotoTicketPay getTicket() {
        return ticket;
    }

    public void setTicket(ExternalLotoTicketPay ticket) {
        this.ticket = ticket;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        LotoPayinRequest that = (LotoPayinRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(languageId, that.languageId) && Objects.equals(ticket, that.ticket);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, languageId, ticket);
    }

    @Override
    public String toString() {
        // Includes the ticket's toString, so the whole ticket appears in the text.
        return "LotoPayinRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", languageId=" + languageId
                + ", ticket=" + ticket
                + "}";
    }
}
