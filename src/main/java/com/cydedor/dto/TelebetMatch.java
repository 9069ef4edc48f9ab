/*
 * Match record filled either by Jackson from JSON, with unknown keys ignored, or from a Row's
 * match through the Row constructor. Identity rests on the numeric id alone: equals and hashCode
 * both read only id, so two instances with the same id count as the same match in sets and maps
 * whatever their other fields hold.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TelebetMatch {
    private Competition competition;
    private Team homeTeam;
    private long id;
    private int matchNumber;
    /**
     * Starts as an empty list, so reads see null only if setMatchOdds is given null; the elements
     * are untyped Objects.
     */
    private ArrayList<Object> matchOdds = new ArrayList<>();
    private boolean postponed;
    private Object result;
    private int roundId;
    private int specialType;
    private int sportId;
    private long startTime;
    /**
     * Also starts empty; the Row constructor does not fill it and sets only homeTeam and
     * visitorTeam.
     */
    private ArrayList<Team> teams = new ArrayList<Team>();
    private String teamsInfo;
    private Team visitorTeam;

    public TelebetMatch() {
    }

    /**
     * Uses instanceof, so a subclass instance with the same id is also equal.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TelebetMatch) || ((TelebetMatch) o).id != this.id)
            return false;
        return true;
    }

    public Competition getCompetition() {
        return this.competition;
    }

    public Team getHomeTeam() {
        return this.homeTeam;
    }

    public long getId() {
        return this.id;
    }

    public int getMatchNumber() {
        return this.matchNumber;
    }

    public ArrayList<Object> getMatchOdds() {
        return this.matchOdds;
    }

    public Object getResult() {
        return this.result;
    }

    public int getRoundId() {
        return this.roundId;
    }

    public int getSpecialType() {
        return this.specialType;
    }

    public int getSportId() {
        return this.sportId;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public ArrayList<Team> getTeams() {
        return this.teams;
    }

    public String getTeamsInfo() {
        return this.teamsInfo;
    }

    public Team getVisitorTeam() {
        return this.visitorTeam;
    }

    /**
     * Folds the 64-bit id into an int by XOR-ing its high and low halves, the same value
     * Long.hashCode gives; for example, id 1 gives 1.
     */
    public int hashCode() {
        return (int) (this.id ^ (this.id >>> 32));
    }

    public boolean isPostponed() {
        return this.postponed;
    }

    public void setCompetition(Competition competition) {
        this.competition = competition;
    }

    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMatchNumber(int matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setMatchOdds(ArrayList<Object> matchOdds) {
        this.matchOdds = matchOdds;
    }

    public void setPostponed(boolean postponed) {
        this.postponed = postponed;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTeams(ArrayList<Team> teams) {
        this.teams = teams;
    }

    public void setTeamsInfo(String teamsInfo) {
        this.teamsInfo = teamsInfo;
    }

    public void setVisitorTeam(Team visitorTeam) {
        this.visitorTeam = visitorTeam;
    }

    /**
     * Requires row.getMatch() to be non-null, since every step dereferences it. When the match id
     * is null, the id field keeps its default 0. teamsInfo joins the two names with a spaced dash,
     * so home A and visitor B give "A - B". Only the competition name is set; the Competition
     * keeps whatever else new Competition() gives it.
     */
    public TelebetMatch(Row row) {
        if(row.getMatch().getId() != null)
            setId(row.getMatch().getId().intValue());
        setSportId(row.getMatch().getSportId());
        setMatchNumber(row.getMatch().getMatchNumber());
        setTeamsInfo(row.getMatch().getHome() + " - " + row.getMatch().getVisitor());
        setStartTime(row.getMatch().getStartTime());
        homeTeam = new Team(row.getMatch().getHome());
        visitorTeam = new Team(row.getMatch().getVisitor());
        competition = new Competition();
        competition.setName(row.getMatch().getCompetition());
    }
}
