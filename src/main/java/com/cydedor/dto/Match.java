package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

/**
 * The match of a ticket {@link Row}. Unknown JSON properties are ignored; equality covers every
 * field, so {@link Row#equals(Object)} compares matches by value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Match {
    /**
     * id is an Integer and may be null. The other numeric fields are primitives and default to 0.
     */
    private Integer id;
    private int sportId;
    private String competition;
    private String competitionShort;
    private int matchNumber;
    private String home;
    private String visitor;
    private long startTime;
    private int status;
    private String minutes;
    private String result;

    public Match() {
    }

    public Integer getId() {
        return id;
    }

    public int getSportId() {
        return sportId;
    }

    public String getCompetition() {
        return competition;
    }

    public String getCompetitionShort() {
        return competitionShort;
    }

    public int getMatchNumber() {
        return matchNumber;
    }

    public String getHome() {
        return home;
    }

    public String getVisitor() {
        return visitor;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getResult() {
        return result;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setCompetition(String competition) {
        this.competition = competition;
    }

    public void setCompetitionShort(String competitionShort) {
        this.competitionShort = competitionShort;
    }

    public void setMatchNumber(int matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses getClass rather than instanceof, so a subclass never equals a Match.
        if (o == null || getClass() != o.getClass()) return false;
        Match match = (Match) o;
        // Primitives are compared with == and references with Objects.equals. Two matches whose
        // ids are both null can still be equal.
        return sportId == match.sportId && matchNumber == match.matchNumber && startTime == match.startTime
                && status == match.status && Objects.equals(id, match.id)
                && Objects.equals(competition, match.competition)
                && Objects.equals(competitionShort, match.competitionShort)
                && Objects.equals(home, match.home) && Objects.equals(visitor, match.visitor)
                && Objects.equals(minutes, match.minutes) && Objects.equals(result, match.result);
    }

    @Override
    public int hashCode() {
        // Takes exactly the fields that equals compares. Keep the two in step so that Row equality
        // and hashing stay consistent.
        return Objects.hash(id, sportId, competition, competitionShort, matchNumber, home, visitor, startTime,
                status, minutes, result);
    }

    @Override
    public String toString() {
        // Shows only some of the fields, so two unequal matches can print the same.
        return "Match{id=" + id + ", matchNumber=" + matchNumber + ", home='" + home + '\'' + ", visitor='"
                + visitor + '\'' + ", startTime=" + startTime + '}';
    }
}
