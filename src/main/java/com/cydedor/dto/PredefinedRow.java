package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a {@link PredefinedExternalWebTicket}: the match number and the odds played on it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedRow {
    /**
     * Integer, unlike PredefinedMatch's int: a row without a match number stays null rather than
     * becoming 0.
     */
    private Integer matchNumber;
    /**
     * Starts empty, so a row sent without odds keeps an empty list.
     */
    private List<PredefinedPayinOdd> odds = new ArrayList<>();

    public Integer getMatchNumber() {
        return matchNumber;
    }

    public List<PredefinedPayinOdd> getOdds() {
        return odds;
    }

    public void setMatchNumber(Integer matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setOdds(List<PredefinedPayinOdd> odds) {
        this.odds = odds;
    }
}
