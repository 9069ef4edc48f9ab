package com.cydedor.models.tickets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One row of an {@link ExternalWebTicket}: the match number and the odds played on it. Equal when
 * the match number and the odds, in order, are equal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Row {
    private long matchNumber;
    private List<Odd> odds = new ArrayList<>();

    public void addOdd(Odd odd) {
        // Recreates the list if setOdds(null) or a JSON null cleared it, so addOdd never throws on
        // a missing list.
        if (odds == null) {
            odds = new ArrayList<>();
        }
        odds.add(odd);
    }

    public long getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(long matchNumber) {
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
        Row row = (Row) o;
        return matchNumber == row.matchNumber && Objects.equals(odds, row.odds);
    }

    @Override
    public int hashCode() {
        // Depends on the mutable odds list: adding an odd while the row is in a hash set or map
        // key makes it unfindable.
        return Objects.hash(matchNumber, odds);
    }

    @Override
    public String toString() {
        return "Row{matchNumber=" + matchNumber + ", odds=" + odds + '}';
    }
}
