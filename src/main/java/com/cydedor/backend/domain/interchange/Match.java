package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * The match of a ticket row.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Match implements Serializable {
    /**
     * This is the ticket-row match; PopularMatch.convertToMatch builds the sport-domain Match, not
     * this one, and sets no result.
     */
    private Integer id;
    /**
     * Id and match number are Integer, while sport id and special type are Long; keep the types
     * when copying between match classes.
     */
    private Integer matchNumber;
    private Long startTime;
    private String home;
    private String visitor;
    /**
     * Result is text and may be null, which NON_NULL leaves out of the JSON.
     */
    private String result;
    private Long specialType;
    private String competition;
    private Long sportId;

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

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Long getSpecialType() {
        return specialType;
    }

    public void setSpecialType(Long specialType) {
        this.specialType = specialType;
    }

    public String getCompetition() {
        return competition;
    }

    public void setCompetition(String competition) {
        this.competition = competition;
    }

    public Long getSportId() {
        return sportId;
    }

    public void setSportId(Long sportId) {
        this.sportId = sportId;
    }

    /**
     * Equality spans all nine fields, result included, so the same match before and after its
     * result is set compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Match that = (Match) o;
        return Objects.equals(id, that.id) && Objects.equals(matchNumber, that.matchNumber) && Objects.equals(startTime, that.startTime) && Objects.equals(home, that.home) && Objects.equals(visitor, that.visitor) && Objects.equals(result, that.result) && Objects.equals(specialType, that.specialType) && Objects.equals(competition, that.competition) && Objects.equals(sportId, that.sportId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, matchNumber, startTime, home, visitor, result, specialType, competition, sportId);
    }

    @Override
    public String toString() {
        return "Match{"
                + "id=" + id
                + ", matchNumber=" + matchNumber
                + ", startTime=" + startTime
                + ", home=" + home
                + ", visitor=" + visitor
                + ", result=" + result
                + ", specialType=" + specialType
                + ", competition=" + competition
                + ", sportId=" + sportId
                + "}";
    }
}
