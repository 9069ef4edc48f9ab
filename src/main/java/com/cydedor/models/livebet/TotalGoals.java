/*
 * Jackson wrapper around a single list of MatchGroupDTO read from the JSON key "total-goals".
 * Unknown keys are skipped, and equality and hashing rest entirely on that list.
 */
package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TotalGoals {

    /**
     * A Java field name cannot hold a hyphen, so the annotation maps the JSON key onto this field
     * in both directions.
     */
    @JsonProperty("total-goals")
    private List<MatchGroupDTO> totalGoals;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TotalGoals that = (TotalGoals) o;

        // Two wrappers with null lists are equal, and list equality is ordered.
        return totalGoals != null ? totalGoals.equals(that.totalGoals) : that.totalGoals == null;

    }

    @Override
    public int hashCode() {
        // A null list hashes to 0.
        return totalGoals != null ? totalGoals.hashCode() : 0;
    }

    public List<MatchGroupDTO> getTotalGoals() {
        return totalGoals;
    }

    public void setTotalGoals(List<MatchGroupDTO> totalGoals) {
        this.totalGoals = totalGoals;
    }

    @Override
    public String toString() {
        return "TotalGoals{" +
                "totalGoals=" + totalGoals +
                '}';
    }
}
