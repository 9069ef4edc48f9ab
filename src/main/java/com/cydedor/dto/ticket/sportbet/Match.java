/*
 * Describes one match on a sports ticket row as Jackson reads it: team and competition names,
 * result and minutes text, numeric ids and status, and a start time object. It is plain data with
 * getters and setters and no logic.
 */
package com.cydedor.dto.ticket.sportbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Match {

    private String competition;
    private String competitionShort;
    private String home;
    /**
     * The fields id, matchNumber, sportId and status are primitive longs. Under Jackson's default
     * settings, a missing property or a JSON null leaves 0, which cannot be told apart from a real
     * zero.
     */
    private long id;
    private long matchNumber;
    private String minutes;
    private String result;
    private long sportId;
    private MozzartDateObject startTime;
    private long status;
    private String visitor;

    public String getCompetition() {
        return competition;
    }

    public String getCompetitionShort() {
        return competitionShort;
    }

    public String getHome() {
        return home;
    }

    public long getId() {
        return id;
    }

    public long getMatchNumber() {
        return matchNumber;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getResult() {
        return result;
    }

    public long getSportId() {
        return sportId;
    }

    public MozzartDateObject getStartTime() {
        return startTime;
    }

    public long getStatus() {
        return status;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setCompetition(String competition) {
        this.competition = competition;
    }

    public void setCompetitionShort(String competitionShort) {
        this.competitionShort = competitionShort;
    }

    public void setHome(String home) {
        this.home = home;
    }

    /**
     * The getter is getId and the setter is setID, differing in case. Jackson's default naming
     * maps both to the property id, so reading and writing still agree.
     */
    public void setID(long iD) {
        this.id = iD;
    }

    public void setMatchNumber(long matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public void setStartTime(MozzartDateObject startTime) {
        this.startTime = startTime;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

}
