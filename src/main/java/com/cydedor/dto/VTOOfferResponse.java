/*
 * Holds one offer response: a list of VFLBetEventGroup entries, a Navigation, an offer typed as
 * TicketPayInRequest.Event, a season string and a tournament id, each with a plain getter and
 * setter. Jackson can bind it through those accessors, and the class annotation makes it skip JSON
 * properties that match no field instead of failing. equals, hashCode and toString all cover the
 * same five fields.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VTOOfferResponse {

    /**
     * The setter keeps the caller's list and the getter hands back that same reference, so later
     * changes to the list show through this object and change its equals and hashCode results.
     */
    private List<VFLBetEventGroup> betEventGroups;
    private Navigation navigation;
    private TicketPayInRequest.Event offer;
    private String season;
    private Long tournamentId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VTOOfferResponse that = (VTOOfferResponse) o;

        // Each field is compared null-safely: two nulls match, null against non-null fails,
        // otherwise the field type's own equals decides; the list compares element by element in
        // order.
        if (offer != null ? !offer.equals(that.offer) : that.offer != null) return false;
        if (navigation != null ? !navigation.equals(that.navigation) : that.navigation != null) return false;
        if (tournamentId != null ? !tournamentId.equals(that.tournamentId) : that.tournamentId != null) return false;
        if (season != null ? !season.equals(that.season) : that.season != null) return false;
        return betEventGroups != null ? betEventGroups.equals(that.betEventGroups) : that.betEventGroups == null;

    }

    public List<VFLBetEventGroup> getBetEventGroups() {
        return betEventGroups;
    }

    public Navigation getNavigation() {
        return navigation;
    }

    public TicketPayInRequest.Event getOffer() {
        return offer;
    }

    public String getSeason() {
        return season;
    }

    public Long getTournamentId() {
        return tournamentId;
    }

    @Override
    public int hashCode() {
        // Folds in the fields equals checks as 31 * previous + field hash, with null counting as
        // 0, so equal objects get equal hashes.
        int result = offer != null ? offer.hashCode() : 0;
        result = 31 * result + (navigation != null ? navigation.hashCode() : 0);
        result = 31 * result + (tournamentId != null ? tournamentId.hashCode() : 0);
        result = 31 * result + (season != null ? season.hashCode() : 0);
        result = 31 * result + (betEventGroups != null ? betEventGroups.hashCode() : 0);
        return result;
    }

    public void setBetEventGroups(List<VFLBetEventGroup> betEventGroups) {
        this.betEventGroups = betEventGroups;
    }

    public void setNavigation(Navigation navigation) {
        this.navigation = navigation;
    }

    public void setOffer(TicketPayInRequest.Event offer) {
        this.offer = offer;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setTournamentId(Long tournamentId) {
        this.tournamentId = tournamentId;
    }

    @Override
    public String toString() {
        return "VTOOfferResponse{" +
                "offer=" + offer +
                ", navigation=" + navigation +
                ", tournamentId=" + tournamentId +
                ", season='" + season + '\'' +
                ", betEventGroups=" + betEventGroups +
                '}';
    }
}
