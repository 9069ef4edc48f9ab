/*
 * Holds the TeamOffer list that TeamsOfferMapDeserializer fills by adding to this initial
 * ArrayList through the getter, one entry per JSON key.
 */
package com.cydedor.backend.domain.sport.euro2016;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;

@JsonDeserialize(using = TeamsOfferMapDeserializer.class)
public class TeamsOfferMap {

    private List<TeamOffer> teamOfferMap = new ArrayList<>();

    public List<TeamOffer> getTeamOfferMap() {
        return teamOfferMap;
    }

    public void setTeamOfferMap(List<TeamOffer> teamOfferMap) {
        this.teamOfferMap = teamOfferMap;
    }

}
