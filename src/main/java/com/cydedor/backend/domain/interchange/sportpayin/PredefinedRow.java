package com.cydedor.backend.domain.interchange.sportpayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A row of a predefined ticket to pay in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedRow {
    /**
     * Boxed, so null when absent, and equals treats two null match numbers as equal.
     */
    private Integer matchNumber;
    /**
     * Starts empty. Odds compare in order, so the same odds in another order give an unequal row.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PredefinedRow that = (PredefinedRow) o;
        return Objects.equals(matchNumber, that.matchNumber) && Objects.equals(odds, that.odds);
    }

    @Override
    public int hashCode() {
        // A fresh row with a null number and no odds hashes to 962.
        return Objects.hash(matchNumber, odds);
    }

    @Override
    public String toString() {
        return "PredefinedRow{"
                + "matchNumber=" + matchNumber
                + ", odds=" + odds
                + "}";
    }
}
