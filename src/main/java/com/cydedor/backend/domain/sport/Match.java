package com.cydedor.backend.domain.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A match of the sport offer with its games.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Match implements Serializable {
    /**
     * Integer here, while BettingSubgame and Game use Long; Objects.equals between an Integer and
     * a Long of the same number is false.
     */
    private Integer id;
    private Integer matchNumber;
    private String home;
    private String visitor;
    private Long startTime;
    private Long sportId;
    private String competition;
    private Long competitionPriority;
    private Long specialType;
    private Integer status;
    /**
     * Kept as sent, not derived from games, so it can differ from games.size().
     */
    private Integer gamesCount;
    /**
     * Starts empty, so a match without games gives an empty list; an explicit null still sets
     * null.
     */
    private List<Game> games = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(Integer matchNumber) {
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

    public Long getSportId() {
        return sportId;
    }

    public void setSportId(Long sportId) {
        this.sportId = sportId;
    }

    public String getCompetition() {
        return competition;
    }

    public void setCompetition(String competition) {
        this.competition = competition;
    }

    public Long getCompetitionPriority() {
        return competitionPriority;
    }

    public void setCompetitionPriority(Long competitionPriority) {
        this.competitionPriority = competitionPriority;
    }

    public Long getSpecialType() {
        return specialType;
    }

    public void setSpecialType(Long specialType) {
        this.specialType = specialType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getGamesCount() {
        return gamesCount;
    }

    public void setGamesCount(Integer gamesCount) {
        this.gamesCount = gamesCount;
    }

    public List<Game> getGames() {
        return games;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    /**
     * Unknown JSON keys are kept here and written back as top-level fields by the any-getter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @com.fasterxml.jackson.annotation.JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @com.fasterxml.jackson.annotation.JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    /**
     * Identity is id plus matchNumber only. Teams, time, status and games are ignored, so a
     * refreshed copy equals the old one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Match that = (Match) o;
        return Objects.equals(id, that.id) && Objects.equals(matchNumber, that.matchNumber);
    }

    /**
     * Same two fields as equals, so the hash stays stable while games or status change.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, matchNumber);
    }

    /**
     * Prints the whole games tree, subgames included, so the output grows with the offer.
     */
    @Override
    public String toString() {
        return "Match{"
                + "id=" + id
                + ", matchNumber=" + matchNumber
                + ", home=" + home
                + ", visitor=" + visitor
                + ", startTime=" + startTime
                + ", sportId=" + sportId
                + ", competition=" + competition
                + ", competitionPriority=" + competitionPriority
                + ", specialType=" + specialType
                + ", status=" + status
                + ", gamesCount=" + gamesCount
                + ", games=" + games
                + "}";
    }
}
