package com.cydedor.backend.domain.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * A match result of the results screen.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SportResult implements Serializable {
    /**
     * Long here, while Match's id is Integer.
     */
    private Long id;
    /**
     * Integer, like Match but unlike PredefinedMatch's Long.
     */
    private Integer matchNumber;
    private Long sportId;
    private Long competitionId;
    private String competition;
    /**
     * Integer here but Long in Match; Objects.equals between the two is false even for equal
     * numbers.
     */
    private Integer competitionPriority;
    private String home;
    private String visitor;
    private Long time;
    /**
     * Boxed and null when absent, so unboxing getLive() without a check throws
     * NullPointerException.
     */
    private Boolean live;
    private String liveStatus;
    /**
     * Kept as the text received; nothing here parses it.
     */
    private String resultPT;
    private String resultFT;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(Integer matchNumber) {
        this.matchNumber = matchNumber;
    }

    public Long getSportId() {
        return sportId;
    }

    public void setSportId(Long sportId) {
        this.sportId = sportId;
    }

    public Long getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(Long competitionId) {
        this.competitionId = competitionId;
    }

    public String getCompetition() {
        return competition;
    }

    public void setCompetition(String competition) {
        this.competition = competition;
    }

    public Integer getCompetitionPriority() {
        return competitionPriority;
    }

    public void setCompetitionPriority(Integer competitionPriority) {
        this.competitionPriority = competitionPriority;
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

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Boolean getLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getResultPT() {
        return resultPT;
    }

    public void setResultPT(String resultPT) {
        this.resultPT = resultPT;
    }

    public String getResultFT() {
        return resultFT;
    }

    public void setResultFT(String resultFT) {
        this.resultFT = resultFT;
    }

    /**
     * Unlike Match, every field counts, so a result stops being equal to its earlier copy once its
     * live status or score is updated.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SportResult that = (SportResult) o;
        return Objects.equals(id, that.id) && Objects.equals(matchNumber, that.matchNumber) && Objects.equals(sportId, that.sportId) && Objects.equals(competitionId, that.competitionId) && Objects.equals(competition, that.competition) && Objects.equals(competitionPriority, that.competitionPriority) && Objects.equals(home, that.home) && Objects.equals(visitor, that.visitor) && Objects.equals(time, that.time) && Objects.equals(live, that.live) && Objects.equals(liveStatus, that.liveStatus) && Objects.equals(resultPT, that.resultPT) && Objects.equals(resultFT, that.resultFT);
    }

    /**
     * The hash changes with live updates, so a result must not change while it sits in a HashSet
     * or is a map key.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, matchNumber, sportId, competitionId, competition, competitionPriority, home, visitor, time, live, liveStatus, resultPT, resultFT);
    }

    @Override
    public String toString() {
        return "SportResult{"
                + "id=" + id
                + ", matchNumber=" + matchNumber
                + ", sportId=" + sportId
                + ", competitionId=" + competitionId
                + ", competition=" + competition
                + ", competitionPriority=" + competitionPriority
                + ", home=" + home
                + ", visitor=" + visitor
                + ", time=" + time
                + ", live=" + live
                + ", liveStatus=" + liveStatus
                + ", resultPT=" + resultPT
                + ", resultFT=" + resultFT
                + "}";
    }
}
