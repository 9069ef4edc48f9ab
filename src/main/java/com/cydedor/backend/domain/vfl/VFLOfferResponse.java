package com.cydedor.backend.domain.vfl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The virtual offer of a round: events by round and the bet type groups.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VFLOfferResponse {
    /**
     * Events keyed by round number; Jackson turns the JSON object's string keys into Integer, so a
     * non-numeric key fails parsing.
     */
    private Map<Integer, List<Event>> offer = new HashMap<>();
    private List<BetEventGroup> betEventGroups = new ArrayList<>();
    /**
     * A null season or tournament id is left out of the JSON.
     */
    private String season;
    private Long tournamentId;

    /**
     * A HashMap keeps no order, so iterating yields rounds in no fixed sequence; sort the keys
     * where order matters.
     */
    public Map<Integer, List<Event>> getOffer() {
        return offer;
    }

    public void setOffer(Map<Integer, List<Event>> offer) {
        this.offer = offer;
    }

    public List<BetEventGroup> getBetEventGroups() {
        return betEventGroups;
    }

    public void setBetEventGroups(List<BetEventGroup> betEventGroups) {
        this.betEventGroups = betEventGroups;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public Long getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(Long tournamentId) {
        this.tournamentId = tournamentId;
    }

    /**
     * Events inside compare by id only, so two offers with the same event ids but different odds
     * count as equal there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VFLOfferResponse that = (VFLOfferResponse) o;
        return Objects.equals(offer, that.offer) && Objects.equals(betEventGroups, that.betEventGroups) && Objects.equals(season, that.season) && Objects.equals(tournamentId, that.tournamentId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(offer, betEventGroups, season, tournamentId);
    }

    @Override
    public String toString() {
        return "VFLOfferResponse{"
                + "offer=" + offer
                + ", betEventGroups=" + betEventGroups
                + ", season=" + season
                + ", tournamentId=" + tournamentId
                + "}";
    }
}
