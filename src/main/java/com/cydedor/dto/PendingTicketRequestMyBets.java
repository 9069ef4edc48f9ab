package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Asks for the state of pending tickets of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingTicketRequestMyBets {

    private String jwt;
    /**
     * Null until set. This request carries a jwt instead of the userId and sessionId pair used by
     * PendingTicketRequest.
     */
    private List<String> ticketIds;

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public List<String> getTicketIds() {
        return ticketIds;
    }

    public void setTicketIds(List<String> ticketIds) {
        this.ticketIds = ticketIds;
    }
}
