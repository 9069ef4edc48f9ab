package com.cydedor.backend.domain.interchange.sportpayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Pays in a predefined sport ticket.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedTicketPayinRequest {
    /**
     * Null fields are left out of the written JSON, and fields the class does not know are skipped
     * on reading.
     */
    private String sessionId;
    private Integer userId;
    private Integer languageId;
    /**
     * Unlike TicketPayinRequest, this request carries no voucher id or odd-change flag. A null
     * ticket is not written at all.
     */
    private PredefinedExternalWebTicket externalWebTicket;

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

    public PredefinedExternalWebTicket getExternalWebTicket() {
        return externalWebTicket;
    }

    public void setExternalWebTicket(PredefinedExternalWebTicket externalWebTicket) {
        this.externalWebTicket = externalWebTicket;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PredefinedTicketPayinRequest that = (PredefinedTicketPayinRequest) o;
        // All four fields count, so requests that differ only in session are unequal. hashCode
        // uses the same fields to keep the two consistent.
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(languageId, that.languageId) && Objects.equals(externalWebTicket, that.externalWebTicket);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, languageId, externalWebTicket);
    }

    @Override
    public String toString() {
        return "PredefinedTicketPayinRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", languageId=" + languageId
                + ", externalWebTicket=" + externalWebTicket
                + "}";
    }
}
