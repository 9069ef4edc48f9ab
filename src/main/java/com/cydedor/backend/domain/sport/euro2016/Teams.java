package com.cydedor.backend.domain.sport.euro2016;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Euro 2016 offer grouped by teams.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Teams {
    /**
     * Integer ids, while TeamOffer.teamId is text.
     */
    private List<Integer> teamIds = new ArrayList<>();
    /**
     * No default, unlike teamIds: null until set, and then left out of the output by NON_NULL.
     */
    private TeamsOfferMap teamsOfferMap;

    public List<Integer> getTeamIds() {
        return teamIds;
    }

    public void setTeamIds(List<Integer> teamIds) {
        this.teamIds = teamIds;
    }

    public TeamsOfferMap getTeamsOfferMap() {
        return teamsOfferMap;
    }

    public void setTeamsOfferMap(TeamsOfferMap teamsOfferMap) {
        this.teamsOfferMap = teamsOfferMap;
    }

    /**
     * Also relies on TeamsOfferMap's own equals and hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Teams that = (Teams) o;
        return Objects.equals(teamIds, that.teamIds) && Objects.equals(teamsOfferMap, that.teamsOfferMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(teamIds, teamsOfferMap);
    }

    @Override
    public String toString() {
        return "Teams{"
                + "teamIds=" + teamIds
                + ", teamsOfferMap=" + teamsOfferMap
                + "}";
    }
}
