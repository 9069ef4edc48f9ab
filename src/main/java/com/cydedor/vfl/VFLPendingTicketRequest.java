package com.cydedor.vfl;

import com.cydedor.backend.domain.vfl.VFLPayTicketRequest;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Asks for the state of bet slips that were sent and are not settled yet, by their uuids.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VFLPendingTicketRequest {
    private String sessionId;
    private Integer userId;
    private Integer languageId;
    private List<String> ticketUuids = new ArrayList<>();
    private VFLPayTicketRequest.Ticket ticket;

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

    public List<String> getTicketUuids() {
        return ticketUuids;
    }

    public void setTicketUuids(List<String> ticketUuids) {
        this.ticketUuids = ticketUuids;
    }

    public VFLPayTicketRequest.Ticket getTicket() {
        return ticket;
    }

    public void setTicket(VFLPayTicketRequest.Ticket ticket) {
        this.ticket = ticket;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VFLPendingTicketRequest that = (VFLPendingTicketRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(languageId, that.languageId) && Objects.equals(ticketUuids, that.ticketUuids) && Objects.equals(ticket, that.ticket);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, languageId, ticketUuids, ticket);
    }

    @Override
    public String toString() {
        return "VFLPendingTicketRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", languageId=" + languageId
                + ", ticketUuids=" + ticketUuids
                + ", ticket=" + ticket
                + "}";
    }
}
