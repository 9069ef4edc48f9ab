/*
 * Holds an offer response for Jackson to map from JSON: a list of events with their tournament id
 * and season, plus bet event groups and navigation data. Unknown JSON properties are skipped
 * rather than causing an error, and equality and hashing use four of the five fields.
 */
package com.cydedor.vto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.backend.domain.vfl.BetEventGroup;
import com.cydedor.backend.domain.vfl.Event;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VTOOfferResponse {
    private Navigation navigation;
    private List<Event> offer;
    private List<BetEventGroup> betEventGroups;
    private Long tournamentId;
    private String season;

    /**
     * Leaves navigation and betEventGroups null until their setters are called.
     */
    public VTOOfferResponse(List<Event> offer, Long tournamentId, String season) {
        this.offer = offer;
        this.tournamentId = tournamentId;
        this.season = season;
    }

    /**
     * Jackson needs this no-argument constructor to create the object before it fills the fields
     * through the setters.
     */
    public VTOOfferResponse() {
    }

    public Long getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(Long tournamentId) {
        this.tournamentId = tournamentId;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setBetEventGroups(List<BetEventGroup> betEventGroups) {
        this.betEventGroups = betEventGroups;
    }

    public List<BetEventGroup> getBetEventGroups() {
        return betEventGroups;
    }

    /**
     * Navigation is left out of the comparison, so two responses that differ only in navigation
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VTOOfferResponse that = (VTOOfferResponse) o;

        // Each ternary treats two null fields as equal and compares non-null fields with equals.
        if (offer != null ? !offer.equals(that.offer) : that.offer != null) return false;
        if (tournamentId != null ? !tournamentId.equals(that.tournamentId) : that.tournamentId != null) return false;
        if (season != null ? !season.equals(that.season) : that.season != null) return false;
        // The double negation returns true when both group lists are null or equal.
        return !(betEventGroups != null ? !betEventGroups.equals(that.betEventGroups) : that.betEventGroups != null);

    }

    /**
     * Uses the same four fields as equals, so equal objects get equal hashes; all four null gives
     * 0.
     */
    @Override
    public int hashCode() {
        int result = offer != null ? offer.hashCode() : 0;
        // Multiplying by 31 before each addition makes field order matter, so swapped values do
        // not hash the same.
        result = 31 * result + (tournamentId != null ? tournamentId.hashCode() : 0);
        result = 31 * result + (season != null ? season.hashCode() : 0);
        result = 31 * result + (betEventGroups != null ? betEventGroups.hashCode() : 0);
        return result;
    }

    public Navigation getNavigation() {
        return navigation;
    }

    public void setNavigation(Navigation navigation) {
        this.navigation = navigation;
    }

    public List<Event> getOffer() {
        return offer;
    }

    public void setOffer(List<Event> offer) {
        this.offer = offer;
    }
}
