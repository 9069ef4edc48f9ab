package com.cydedor.models.cashout;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The user's live cash-out tickets as the legacy API returns them. The current app only hands it
 * on to its caller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveCashoutResponse {

    /**
     * The tickets; a paged answer gives them as its content.
     */
    @JsonAlias("content")
    private List<LiveCashoutTicket> tickets;

    /**
     * Null when the answer carries neither a tickets nor a content list.
     */
    public List<LiveCashoutTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<LiveCashoutTicket> tickets) {
        this.tickets = tickets;
    }
}
