package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One match of a predefined (jackpot) ticket with the odds offered on it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedMatch {
    private long id;
    private int matchNumber;
    private Competition competition;
    private MozzartDateObject time;
    private String home;
    private String visitor;
    /**
     * Starts empty, so a match sent without odds still has a list to iterate. An explicit JSON
     * null or setOdds(null) still replaces it with null.
     */
    private List<PredefinedOdd> odds = new ArrayList<>();
    // The final score of a played match (none before it ends).
    private Integer homeResult;
    private Integer visitorResult;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(int matchNumber) {
        this.matchNumber = matchNumber;
    }

    public Competition getCompetition() {
        return competition;
    }

    public void setCompetition(Competition competition) {
        this.competition = competition;
    }

    public MozzartDateObject getTime() {
        return time;
    }

    public void setTime(MozzartDateObject time) {
        this.time = time;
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

    public List<PredefinedOdd> getOdds() {
        return odds;
    }

    public Integer getHomeResult() {
        return homeResult;
    }

    public void setHomeResult(Integer homeResult) {
        this.homeResult = homeResult;
    }

    public Integer getVisitorResult() {
        return visitorResult;
    }

    public void setVisitorResult(Integer visitorResult) {
        this.visitorResult = visitorResult;
    }

    /**
     * The position of the winning odd of the final result (1, X, 2): 0 for a home win, 1 for a
     * draw, 2 for an away win; -1 while the match has no result.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public int getWinnerOddPosition() {
        // Both scores must be present; one score alone still counts as no result. @JsonIgnore
        // keeps this derived value from being written as a winnerOddPosition key.
        if (homeResult == null || visitorResult == null) {
            return -1;
        }
        // The scores are unboxed for >, but the draw test uses equals. With ==, two Integer
        // objects compare by reference, which fails for scores outside the cached -128..127 range.
        // Example: 2:1 gives 0, 1:1 gives 1, 0:3 gives 2.
        return homeResult > visitorResult ? 0 : homeResult.equals(visitorResult) ? 1 : 2;
    }

    public void setOdds(List<PredefinedOdd> odds) {
        this.odds = odds;
    }
}
