/*
 * Groups a list of odds under an id, name and rank. equals and hashCode look only at the odds
 * list, compared element by element in order through Odd.equals. Groups with different ids or
 * names but the same odds are therefore equal, and the same odds in a different order are not.
 */
package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OddsGroup {
    private String groupId;
    private String groupName;
    private int rank;
    private List<Odd> odds = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OddsGroup oddsGroup = (OddsGroup) o;
        return Objects.equals(odds, oddsGroup.odds);

    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<Odd> getOdds() {
        return odds;
    }

    public int getRank() {
        return rank;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, matching equals, where Objects.equals treats two null lists as
        // equal.
        return (odds != null ? odds.hashCode() : 0);
    }

    public void setGroupId(String id) {
        this.groupId = id;
    }

    public void setGroupName(String name) {
        this.groupName = name;
    }

    public void setOdds(List<Odd> odds) {
        this.odds = odds;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
