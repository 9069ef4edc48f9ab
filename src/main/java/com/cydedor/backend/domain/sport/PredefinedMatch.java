package com.cydedor.backend.domain.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A match of a predefined ticket with its odds.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedMatch {
    /**
     * Long here but Integer in Match; compare the numbers, since Objects.equals across the two
     * types is always false.
     */
    private Long matchNumber;
    private String home;
    private String visitor;
    private Long startTime;
    /**
     * Starts empty; an explicit null in JSON still replaces it with null.
     */
    private List<PredefinedOdd> odds = new ArrayList<>();

    public Long getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(Long matchNumber) {
        this.matchNumber = matchNumber;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public List<PredefinedOdd> getOdds() {
        return odds;
    }

    public void setOdds(List<PredefinedOdd> odds) {
        this.odds = odds;
    }

    /**
     * Unlike Match, every field counts, the odds list included in order, so any changed odd makes
     * two matches differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PredefinedMatch that = (PredefinedMatch) o;
        return Objects.equals(matchNumber, that.matchNumber) && Objects.equals(home, that.home) && Objects.equals(visitor, that.visitor) && Objects.equals(startTime, that.startTime) && Objects.equals(odds, that.odds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(matchNumber, home, visitor, startTime, odds);
    }

    @Override
    public String toString() {
        return "PredefinedMatch{"
                + "matchNumber=" + matchNumber
                + ", home=" + home
                + ", visitor=" + visitor
                + ", startTime=" + startTime
                + ", odds=" + odds
                + "}";
    }
}
