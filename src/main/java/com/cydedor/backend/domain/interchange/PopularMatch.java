package com.cydedor.backend.domain.interchange;

import com.cydedor.backend.domain.sport.Match;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * A most popular match of the sport offer.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PopularMatch {
    /**
     * Same fields as the interchange Match less result, with id and match number as Integer and
     * sport id and special type as Long.
     */
    private Integer id;
    private Integer matchNumber;
    private String home;
    private String visitor;
    private Long startTime;
    private Long sportId;
    private String competition;
    private Long specialType;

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

    public Long getSpecialType() {
        return specialType;
    }

    public void setSpecialType(Long specialType) {
        this.specialType = specialType;
    }

    /** The offer match for this popular match. */
    public Match convertToMatch() {
        // Match here is the sport-domain class from the import, which hides the interchange Match
        // of this package. Each of the eight fields goes to its setter; nothing is passed for a
        // result, as this class has none.
        Match match = new Match();
        match.setId(id);
        match.setMatchNumber(matchNumber);
        match.setHome(home);
        match.setVisitor(visitor);
        match.setStartTime(startTime);
        match.setSportId(sportId);
        match.setCompetition(competition);
        match.setSpecialType(specialType);
        return match;
    }

    /**
     * Equality over all eight fields; a change to the start time alone makes two entries unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PopularMatch that = (PopularMatch) o;
        return Objects.equals(id, that.id) && Objects.equals(matchNumber, that.matchNumber) && Objects.equals(home, that.home) && Objects.equals(visitor, that.visitor) && Objects.equals(startTime, that.startTime) && Objects.equals(sportId, that.sportId) && Objects.equals(competition, that.competition) && Objects.equals(specialType, that.specialType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, matchNumber, home, visitor, startTime, sportId, competition, specialType);
    }

    @Override
    public String toString() {
        return "PopularMatch{"
                + "id=" + id
                + ", matchNumber=" + matchNumber
                + ", home=" + home
                + ", visitor=" + visitor
                + ", startTime=" + startTime
                + ", sportId=" + sportId
                + ", competition=" + competition
                + ", specialType=" + specialType
                + "}";
    }
}
