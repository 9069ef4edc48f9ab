package com.cydedor.backend.domain.interchange.sportpayin.verification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A row of a verified ticket.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Row {
    /**
     * Separate from the pay-in Row: it has no additional properties and is not Serializable.
     */
    private Match match;
    /**
     * Starts empty. equals compares odds in list order, so the same odds in another order make
     * rows unequal.
     */
    private List<Odd> odds = new ArrayList<>();

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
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
        Row that = (Row) o;
        return Objects.equals(match, that.match) && Objects.equals(odds, that.odds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(match, odds);
    }

    @Override
    public String toString() {
        return "Row{"
                + "match=" + match
                + ", odds=" + odds
                + "}";
    }
}
