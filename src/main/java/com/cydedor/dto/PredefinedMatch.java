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
    private List<PredefinedOdd> odds = new ArrayList<>();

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

    public void setOdds(List<PredefinedOdd> odds) {
        this.odds = odds;
    }
}
