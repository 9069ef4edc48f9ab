/*
 * Holds one match as a Jackson-bound data object: JSON is mapped onto its fields through the
 * public no-argument constructor and the setters, and the getters read the values back. It nests a
 * Competition, a Sport, a MozzartDateObject time and a list of Game entries for odds, next to
 * plain ids, team names and status strings. Equality and hashing are value-based over the same
 * fourteen fields, so they stay consistent with each other.
 */
package com.cydedor.models.offer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.List;

/**
 * ignoreUnknown lets the incoming JSON carry properties that have no matching setter without
 * failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PopularMatch {
    private int matchId;
    private int matchNumber;
    private String home;
    private String visitor;
    private int homeId;
    private int visitorId;
    private Competition competition;
    private Sport sport;
    private String matchStatus;
    private MozzartDateObject time;
    /**
     * Kept as the string received; nothing in this class parses it into a number.
     */
    private String minute;
    private String result;
    /**
     * Stored as the list reference handed to setOdds. equals and hashCode delegate to List
     * equality, so the order of the Game entries matters.
     */
    private List<Game> odds;
    private String specialType;

    public PopularMatch() {
    }

    public Competition getCompetition() {
        return competition;
    }

    public String getHome() {
        return home;
    }

    public int getHomeId() {
        return homeId;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getMatchNumber() {
        return matchNumber;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getMinute() {
        return minute;
    }

    public List<Game> getOdds() {
        return odds;
    }

    public String getResult() {
        return result;
    }

    public String getSpecialType() {
        return specialType;
    }

    public Sport getSport() {
        return sport;
    }

    public int getSubgameCount() {
        return subgameCount;
    }

    public MozzartDateObject getTime() {
        return time;
    }

    public String getVisitor() {
        return visitor;
    }

    public int getVisitorId() {
        return visitorId;
    }

    public void setCompetition(Competition competition) {
        this.competition = competition;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setMatchNumber(int matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setOdds(List<Game> odds) {
        this.odds = odds;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    /**
     * Declared apart from the other fields but bound the same way through setSubgameCount. It
     * takes part in neither toString, equals nor hashCode, so two matches that differ only here
     * compare equal.
     */
    private int subgameCount;

    public void setSubgameCount(int subgameCount) {
        this.subgameCount = subgameCount;
    }

    public void setTime(MozzartDateObject time) {
        this.time = time;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public void setVisitorId(int visitorId) {
        this.visitorId = visitorId;
    }

    @Override
    public String toString() {
        return "PopularMatch{" +
                "matchId=" + matchId +
                ", matchNumber=" + matchNumber +
                ", home='" + home + '\'' +
                ", visitor='" + visitor + '\'' +
                ", homeId=" + homeId +
                ", visitorId=" + visitorId +
                ", competition=" + competition +
                ", sport=" + sport +
                ", matchStatus='" + matchStatus + '\'' +
                ", time=" + time +
                ", minute='" + minute + '\'' +
                ", result='" + result + '\'' +
                ", odds=" + odds +
                ", specialType='" + specialType + '\'' +
                '}';
    }

    /**
     * getClass is compared rather than instanceof, so a subclass instance never equals a plain
     * PopularMatch. The int ids are checked first as cheap early exits, then each reference field,
     * where null equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PopularMatch that = (PopularMatch) o;

        if (matchId != that.matchId) return false;
        if (matchNumber != that.matchNumber) return false;
        if (homeId != that.homeId) return false;
        if (visitorId != that.visitorId) return false;
        if (home != null ? !home.equals(that.home) : that.home != null) return false;
        if (visitor != null ? !visitor.equals(that.visitor) : that.visitor != null) return false;
        if (competition != null ? !competition.equals(that.competition) : that.competition != null) return false;
        if (sport != null ? !sport.equals(that.sport) : that.sport != null) return false;
        if (matchStatus != null ? !matchStatus.equals(that.matchStatus) : that.matchStatus != null) return false;
        if (time != null ? !time.equals(that.time) : that.time != null) return false;
        if (minute != null ? !minute.equals(that.minute) : that.minute != null) return false;
        if (result != null ? !result.equals(that.result) : that.result != null) return false;
        if (odds != null ? !odds.equals(that.odds) : that.odds != null) return false;
        return specialType != null ? specialType.equals(that.specialType) : that.specialType == null;
    }

    /**
     * Folds the same fields equals compares, using a multiplier of 31, with a null field
     * contributing 0, so equal objects hash alike; int overflow simply wraps. With matchId 5 and
     * matchNumber 2, the first two steps give 5 * 31 + 2 = 157.
     */
    @Override
    public int hashCode() {
        // The local is named result1 because result is a field. The later this.result reads the
        // match result field, not this accumulator.
        int result1 = matchId;
        result1 = 31 * result1 + matchNumber;
        result1 = 31 * result1 + (home != null ? home.hashCode() : 0);
        result1 = 31 * result1 + (visitor != null ? visitor.hashCode() : 0);
        result1 = 31 * result1 + homeId;
        result1 = 31 * result1 + visitorId;
        result1 = 31 * result1 + (competition != null ? competition.hashCode() : 0);
        result1 = 31 * result1 + (sport != null ? sport.hashCode() : 0);
        result1 = 31 * result1 + (matchStatus != null ? matchStatus.hashCode() : 0);
        result1 = 31 * result1 + (time != null ? time.hashCode() : 0);
        result1 = 31 * result1 + (minute != null ? minute.hashCode() : 0);
        result1 = 31 * result1 + (this.result != null ? this.result.hashCode() : 0);
        result1 = 31 * result1 + (odds != null ? odds.hashCode() : 0);
        result1 = 31 * result1 + (specialType != null ? specialType.hashCode() : 0);
        return result1;
    }
}
