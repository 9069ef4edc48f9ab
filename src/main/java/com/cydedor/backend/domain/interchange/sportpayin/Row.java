package com.cydedor.backend.domain.interchange.sportpayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A row of a sport ticket to pay in; the additional properties carry display data that is not sent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Row implements Serializable {
    private Integer matchNumber;
    /**
     * Starts empty, so a row read from JSON without odds has an empty list rather than null.
     */
    private List<Odd> odds = new ArrayList<>();

    public Integer getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(Integer matchNumber) {
        this.matchNumber = matchNumber;
    }

    public List<Odd> getOdds() {
        return odds;
    }

    public void setOdds(List<Odd> odds) {
        this.odds = odds;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * Writes each entry as a top-level JSON field beside matchNumber and odds. The live map is
     * returned, so changing it changes the row.
     */
    @com.fasterxml.jackson.annotation.JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Receives every JSON field that matchNumber and odds do not claim.
     */
    @com.fasterxml.jackson.annotation.JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    public void setAllAdditionalProperties(HashMap<String, Object> properties) {
        // Copies the argument, so later changes to it do not reach the row. A null map throws
        // NullPointerException.
        additionalProperties = new HashMap<>(properties);
    }

    /** Drops the additional properties, so that they are not sent with the ticket. */
    public void resetAditionalProperty() {
        // A new map rather than clear(), so a map obtained earlier from getAdditionalProperties
        // keeps its entries.
        additionalProperties = new HashMap<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Row that = (Row) o;
        // Additional properties are left out, so rows that differ only in display data are equal.
        return Objects.equals(matchNumber, that.matchNumber) && Objects.equals(odds, that.odds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(matchNumber, odds);
    }

    @Override
    public String toString() {
        return "Row{"
                + "matchNumber=" + matchNumber
                + ", odds=" + odds
                + "}";
    }
}
