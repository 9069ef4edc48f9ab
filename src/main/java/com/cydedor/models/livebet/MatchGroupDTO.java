/*
 * Holds a group of live matches read from JSON by Jackson, skipping unknown properties:
 * group-level names, a combined total score, group-level odds and the member matches.
 * packGroupIntoLiveMatch builds one LiveBetMatch from the group, carrying the group's id, team and
 * competition names, status, odds and scores, with the member matches attached as its
 * groupMatches. equals and hashCode both cover all thirteen fields.
 */
package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchGroupDTO {
    private long groupId;
    private String groupName;
    private String groupCompetitionName;
    private String groupTeamName;
    private String groupHomeTeamName;
    private String groupVisitorTeamName;
    private int sportId;
    private String sportName;
    private String betStatus;
    private CurrentPeriodScore totalScore;
    private List<LiveBetGame> odds;
    private long oddsCount;
    private List<LiveBetMatch> matches;

    /**
     * Cheap primitive fields are compared first, then each reference field with a null-safe check;
     * the member match lists are compared element by element through List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        MatchGroupDTO that = (MatchGroupDTO) o;

        if (groupId != that.groupId)
            return false;
        if (sportId != that.sportId)
            return false;
        if (oddsCount != that.oddsCount)
            return false;
        if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null)
            return false;
        if (groupCompetitionName != null ? !groupCompetitionName.equals(that.groupCompetitionName)
            : that.groupCompetitionName != null)
            return false;
        if (groupTeamName != null ? !groupTeamName.equals(that.groupTeamName) : that.groupTeamName != null)
            return false;
        if (groupHomeTeamName != null ? !groupHomeTeamName.equals(that.groupHomeTeamName)
            : that.groupHomeTeamName != null)
            return false;
        if (groupVisitorTeamName != null ? !groupVisitorTeamName.equals(that.groupVisitorTeamName)
            : that.groupVisitorTeamName != null)
            return false;
        if (sportName != null ? !sportName.equals(that.sportName) : that.sportName != null)
            return false;
        if (betStatus != null ? !betStatus.equals(that.betStatus) : that.betStatus != null)
            return false;
        if (totalScore != null ? !totalScore.equals(that.totalScore) : that.totalScore != null)
            return false;
        if (odds != null ? !odds.equals(that.odds) : that.odds != null)
            return false;
        return matches != null ? matches.equals(that.matches) : that.matches == null;
    }

    public String getBetStatus() {
        return betStatus;
    }

    public String getGroupCompetitionName() {
        return groupCompetitionName;
    }

    public String getGroupHomeTeamName() {
        return groupHomeTeamName;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupTeamName() {
        return groupTeamName;
    }

    public String getGroupVisitorTeamName() {
        return groupVisitorTeamName;
    }

    public List<LiveBetMatch> getMatches() {
        return matches;
    }

    public List<LiveBetGame> getOdds() {
        return odds;
    }

    public long getOddsCount() {
        return oddsCount;
    }

    public int getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public CurrentPeriodScore getTotalScore() {
        return totalScore;
    }

    @Override
    public int hashCode() {
        // Folds the long groupId by XOR-ing its high and low halves, then mixes each field with
        // the usual multiply-by-31 step, using 0 for nulls.
        int result = (int) (groupId ^ (groupId >>> 32));
        result = result * 31 + (groupName != null ? groupName.hashCode() : 0);
        result = result * 31 + (groupCompetitionName != null ? groupCompetitionName.hashCode() : 0);
        result = result * 31 + (groupTeamName != null ? groupTeamName.hashCode() : 0);
        result = result * 31 + (groupHomeTeamName != null ? groupHomeTeamName.hashCode() : 0);
        result = result * 31 + (groupVisitorTeamName != null ? groupVisitorTeamName.hashCode() : 0);
        result = result * 31 + sportId;
        result = result * 31 + (sportName != null ? sportName.hashCode() : 0);
        result = result * 31 + (betStatus != null ? betStatus.hashCode() : 0);
        result = result * 31 + (totalScore != null ? totalScore.hashCode() : 0);
        result = result * 31 + (odds != null ? odds.hashCode() : 0);
        result = result * 31 + (int) (oddsCount ^ (oddsCount >>> 32));
        result = result * 31 + (matches != null ? matches.hashCode() : 0);
        return result;
    }

    /**
     * Requires totalScore to be non-null and matches to hold at least one element, since both are
     * read without a check; groupName, groupTeamName and oddsCount are not carried over to the new
     * match.
     */
    public LiveBetMatch packGroupIntoLiveMatch() {
        var bm = new LiveBetMatch();
        // The group id becomes the match id, so the packed match compares and hashes by the
        // group's id.
        bm.setId(this.getGroupId());
        bm.setSportId(this.getSportId());
        // The odds list is handed over by reference, not copied, so the group and the packed match
        // share it.
        bm.setOdds(this.getOdds());
        bm.setHome(this.getGroupHomeTeamName());
        bm.setVisitor(this.getGroupVisitorTeamName());
        bm.setCompetitionName(this.getGroupCompetitionName());
        bm.setBetStatus(this.getBetStatus());

        // The group total is placed twice: the CurrentPeriodScore object itself goes in as the
        // current period score, and its home and visitor values are copied into a new GameScore
        // for the total score.
        var sbp = new ScoreByPeriod();
        var gs = new GameScore();
        gs.setHome(this.getTotalScore().getHome());
        gs.setVisitor(this.getTotalScore().getVisitor());
        var scoreParts = new ScorePart();
        scoreParts.setPeriodNumber(1);
        scoreParts.setScore(gs);
        // The match gets a fresh Score with nothing set here, so getScore is non-null while the
        // group totals live only in scoreByPeriod.
        var firstPeriod = new Score();
        bm.setScore(firstPeriod);
        sbp.setCurrentPeriodScore(this.getTotalScore());
        sbp.setTotalScore(gs);
        bm.setScoreByPeriod(sbp);
        bm.setSportName(this.getSportName());
        // The start time comes from the first member match, so the order of the matches list
        // decides which start time the packed match shows.
        bm.setStartTime(this.getMatches().get(0).getStartTime());

        // The member list is shared by reference, so later changes to it appear both in this group
        // and in the packed match.
        bm.setGroupMatches(this.getMatches());

        return bm;
    }

    public void setBetStatus(String betStatus) {
        this.betStatus = betStatus;
    }

    public void setGroupCompetitionName(String groupCompetitionName) {
        this.groupCompetitionName = groupCompetitionName;
    }

    public void setGroupHomeTeamName(String groupHomeTeamName) {
        this.groupHomeTeamName = groupHomeTeamName;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupTeamName(String groupTeamName) {
        this.groupTeamName = groupTeamName;
    }

    public void setGroupVisitorTeamName(String groupVisitorTeamName) {
        this.groupVisitorTeamName = groupVisitorTeamName;
    }

    public void setMatches(List<LiveBetMatch> matches) {
        this.matches = matches;
    }

    public void setOdds(List<LiveBetGame> odds) {
        this.odds = odds;
    }

    public void setOddsCount(long oddsCount) {
        this.oddsCount = oddsCount;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setTotalScore(CurrentPeriodScore totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Prints all thirteen fields, including each member match through its own toString.
     */
    @Override
    public String toString() {
        return "MatchGroupDTO{" +
                "groupId=" + groupId +
                ", groupName='" + groupName + '\'' +
                ", groupCompetitionName='" + groupCompetitionName + '\'' +
                ", groupTeamName='" + groupTeamName + '\'' +
                ", groupHomeTeamName='" + groupHomeTeamName + '\'' +
                ", groupVisitorTeamName='" + groupVisitorTeamName + '\'' +
                ", sportId=" + sportId +
                ", sportName='" + sportName + '\'' +
                ", betStatus='" + betStatus + '\'' +
                ", totalScore=" + totalScore +
                ", odds=" + odds +
                ", oddsCount=" + oddsCount +
                ", matches=" + matches +
                '}';
    }
}
