/*
 * Jackson-bindable holder for a list of VFLBetEventGroup, a map of event lists, a season string
 * and a long id, with unknown keys skipped.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VFLOfferResponse {

    private List<VFLBetEventGroup> betEventGroups;
    /**
     * JSON object keys are strings, so Jackson converts each key to an Integer. A key such as "3"
     * becomes 3, and a non-numeric key fails deserialization.
     */
    private Map<Integer, List<TicketPayInRequest.Event>> offer;
    private String season;
    private long tournamentId;

    public List<VFLBetEventGroup> getBetEventGroups() {
        return betEventGroups;
    }

    public Map<Integer, List<TicketPayInRequest.Event>> getOffer() {
        return offer;
    }

    public String getSeason() {
        return season;
    }

    public long getTournamentId() {
        return tournamentId;
    }

    public void setBetEventGroups(List<VFLBetEventGroup> betEventGroups) {
        this.betEventGroups = betEventGroups;
    }

    public void setOffer(Map<Integer, List<TicketPayInRequest.Event>> offer) {
        this.offer = offer;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setTournamentId(long tournamentId) {
        this.tournamentId = tournamentId;
    }
}
