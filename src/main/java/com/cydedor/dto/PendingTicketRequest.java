package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Asks for the state of tickets still pending, by their uuids.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingTicketRequest {

    private int userId;
    private String sessionId;
    /**
     * Has no default list and stays null until set, unlike the channels list of
     * PaystackPayinRequest. An empty list and null remain distinct values here.
     */
    private List<String> ticketUuids;

    public String getSessionId() {
        return sessionId;
    }

    public List<String> getTicketUuids() {
        return ticketUuids;
    }

    public int getUserId() {
        return userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTicketUuids(List<String> ticketUuids) {
        this.ticketUuids = ticketUuids;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
