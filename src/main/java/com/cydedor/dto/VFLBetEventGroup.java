package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of bet events (bet types) of the virtual (VFL, VTO) offer; an offer's odds are shown
 * by the group whose bet events they belong to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VFLBetEventGroup {
    private long id;
    private String name;
    /**
     * Starts empty, so getBetEvents is not null when the JSON has no betEvents. A JSON null or
     * setBetEvents(null) still makes it null.
     */
    private List<TicketPayInRequest.BetEvent> betEvents = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TicketPayInRequest.BetEvent> getBetEvents() {
        return betEvents;
    }

    public void setBetEvents(List<TicketPayInRequest.BetEvent> betEvents) {
        this.betEvents = betEvents;
    }
}
