/*
 * Describes one sports match result as Jackson reads it: teams and competition, start time,
 * full-time and part-time scores as text, red-card extras, and flags for live, delayed, postponed,
 * finished and changed results. Unknown fields are dropped. Jackson fills the object through the
 * implicit no-argument constructor and the setters, and the boolean getters named isX map to plain
 * property names such as live. Every field takes part in equals and hashCode, so any single
 * change, including a score or a flag, makes two results unequal.
 */
package com.cydedor.models.results;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportResult {
    /**
     * Stands apart from matchNumber and competitionId, and all three must match for equality,
     * since equals compares every field rather than the id alone.
     */
    private int id;
    private String minutes;
    private int sportId;
    /**
     * Held as a separate time type, whose own equals and hashCode decide how two results compare
     * on time.
     */
    private MozzartDateObject time;
    private int matchNumber;
    private int competitionId;
    private String competition;
    private String competitionCountryCode;
    private int homeTeamId;
    private int visitorTeamId;
    private String competitionShort;
    private String home;
    private String visitor;
    /**
     * Stored as text, not numbers, and equality compares the strings exactly.
     */
    private String resultFT;
    private String resultPT;
    /**
     * Nested red-card counts; equality here defers to ResultAdditional.equals, which compares both
     * counts.
     */
    private ResultAdditional resultAdditional;
    private String liveStatus;
    /**
     * live and liveStatus are independent fields: setting one does not change the other, and both
     * enter equals and hashCode.
     */
    private boolean live;
    private boolean delayed;
    private boolean postponed;
    private boolean resultChanged;
    private int winStatus;
    private String comment;
    private String specialType;
    /**
     * Odds are kept as strings and are compared and hashed as text.
     */
    private String favoriteOdd;
    private String winnerOdd;
    private boolean finished;
    private int competitionPriority;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null. Unlike a getClass check, it lets a subclass instance
        // compare equal to a SportResult with the same field values.
        if (!(o instanceof SportResult)) return false;

        SportResult result = (SportResult) o;

        // The thirteen int and boolean fields are checked first, so a difference in any of them
        // returns false before any string or nested equals runs.
        if (id != result.id) return false;
        if (sportId != result.sportId) return false;
        if (matchNumber != result.matchNumber) return false;
        if (competitionId != result.competitionId) return false;
        if (homeTeamId != result.homeTeamId) return false;
        if (visitorTeamId != result.visitorTeamId) return false;
        if (live != result.live) return false;
        if (delayed != result.delayed) return false;
        if (postponed != result.postponed) return false;
        if (resultChanged != result.resultChanged) return false;
        if (winStatus != result.winStatus) return false;
        if (finished != result.finished) return false;
        if (competitionPriority != result.competitionPriority) return false;
        // Every reference field follows the same pattern: null equals only null, and otherwise the
        // field's own equals decides.
        if (minutes != null ? !minutes.equals(result.minutes) : result.minutes != null) return false;
        if (time != null ? !time.equals(result.time) : result.time != null) return false;
        if (competition != null ? !competition.equals(result.competition) : result.competition != null) return false;
        if (competitionCountryCode != null ? !competitionCountryCode.equals(result.competitionCountryCode) : result.competitionCountryCode != null)
            return false;
        if (competitionShort != null ? !competitionShort.equals(result.competitionShort) : result.competitionShort != null)
            return false;
        if (home != null ? !home.equals(result.home) : result.home != null) return false;
        if (visitor != null ? !visitor.equals(result.visitor) : result.visitor != null) return false;
        if (resultFT != null ? !resultFT.equals(result.resultFT) : result.resultFT != null) return false;
        if (resultPT != null ? !resultPT.equals(result.resultPT) : result.resultPT != null) return false;
        if (resultAdditional != null ? !resultAdditional.equals(result.resultAdditional) : result.resultAdditional != null)
            return false;
        if (liveStatus != null ? !liveStatus.equals(result.liveStatus) : result.liveStatus != null) return false;
        if (comment != null ? !comment.equals(result.comment) : result.comment != null) return false;
        if (specialType != null ? !specialType.equals(result.specialType) : result.specialType != null) return false;
        if (favoriteOdd != null ? !favoriteOdd.equals(result.favoriteOdd) : result.favoriteOdd != null) return false;
        // The last field returns its result directly; reaching it means all twenty-seven earlier
        // comparisons matched.
        return winnerOdd != null ? winnerOdd.equals(result.winnerOdd) : result.winnerOdd == null;

    }

    public String getComment() {
        return comment;
    }

    public String getCompetition() {
        return competition;
    }

    public String getCompetitionCountryCode() {
        return competitionCountryCode;
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public int getCompetitionPriority() {
        return competitionPriority;
    }

    public String getCompetitionShort() {
        return competitionShort;
    }

    public String getFavoriteOdd() {
        return favoriteOdd;
    }

    public String getHome() {
        return home;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public int getId() {
        return id;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public int getMatchNumber() {
        return matchNumber;
    }

    public String getMinutes() {
        return minutes;
    }

    public ResultAdditional getResultAdditional() {
        return resultAdditional;
    }

    public String getResultFT() {
        return resultFT;
    }

    public String getResultPT() {
        return resultPT;
    }

    public String getSpecialType() {
        return specialType;
    }

    public int getSportId() {
        return sportId;
    }

    public MozzartDateObject getTime() {
        return time;
    }

    public String getVisitor() {
        return visitor;
    }

    public int getVisitorTeamId() {
        return visitorTeamId;
    }

    public int getWinStatus() {
        return winStatus;
    }

    public String getWinnerOdd() {
        return winnerOdd;
    }

    @Override
    public int hashCode() {
        // Starts from id, then for each field in declaration order multiplies by 31 and adds that
        // field's hash, 28 fields in all. Nulls add 0, and int overflow simply wraps.
        int result;
        result = id;
        result = 31 * result + (minutes != null ? minutes.hashCode() : 0);
        result = 31 * result + sportId;
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + matchNumber;
        result = 31 * result + competitionId;
        result = 31 * result + (competition != null ? competition.hashCode() : 0);
        result = 31 * result + (competitionCountryCode != null ? competitionCountryCode.hashCode() : 0);
        result = 31 * result + homeTeamId;
        result = 31 * result + visitorTeamId;
        result = 31 * result + (competitionShort != null ? competitionShort.hashCode() : 0);
        result = 31 * result + (home != null ? home.hashCode() : 0);
        result = 31 * result + (visitor != null ? visitor.hashCode() : 0);
        result = 31 * result + (resultFT != null ? resultFT.hashCode() : 0);
        result = 31 * result + (resultPT != null ? resultPT.hashCode() : 0);
        // Uses ResultAdditional.hashCode, which hashes the same two counts its equals compares,
        // keeping this hash in step with equals.
        result = 31 * result + (resultAdditional != null ? resultAdditional.hashCode() : 0);
        result = 31 * result + (liveStatus != null ? liveStatus.hashCode() : 0);
        // Booleans add 1 for true and 0 for false. For example, a result that flips only live from
        // false to true shifts this step by 1, before the remaining ten multiplications by 31.
        result = 31 * result + (live ? 1 : 0);
        result = 31 * result + (delayed ? 1 : 0);
        result = 31 * result + (postponed ? 1 : 0);
        result = 31 * result + (resultChanged ? 1 : 0);
        result = 31 * result + winStatus;
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        result = 31 * result + (specialType != null ? specialType.hashCode() : 0);
        result = 31 * result + (favoriteOdd != null ? favoriteOdd.hashCode() : 0);
        result = 31 * result + (winnerOdd != null ? winnerOdd.hashCode() : 0);
        // Reordering these steps changes the hash values but keeps them consistent with equals, as
        // long as every field compared in equals stays in the chain.
        result = 31 * result + (finished ? 1 : 0);
        result = 31 * result + competitionPriority;
        return result;
    }

    public boolean isDelayed() {
        return delayed;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isPostponed() {
        return postponed;
    }

    public boolean isResultChanged() {
        return resultChanged;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompetition(String competition) {
        this.competition = competition;
    }

    public void setCompetitionCountryCode(String competitionCountryCode) {
        this.competitionCountryCode = competitionCountryCode;
    }

    public void setCompetitionId(int competitionId) {
        this.competitionId = competitionId;
    }

    public void setCompetitionPriority(int competitionPriority) {
        this.competitionPriority = competitionPriority;
    }

    public void setCompetitionShort(String competitionShort) {
        this.competitionShort = competitionShort;
    }

    public void setDelayed(boolean delayed) {
        this.delayed = delayed;
    }

    public void setFavoriteOdd(String favoriteOdd) {
        this.favoriteOdd = favoriteOdd;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    /**
     * Changing id, or any other field, after the result is put in a hash set or used as a map key
     * leaves it in the wrong bucket, since hashCode covers every field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMatchNumber(int matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public void setPostponed(boolean postponed) {
        this.postponed = postponed;
    }

    /**
     * Stores the given object itself, so changing its counts later changes this result's equals
     * and hashCode.
     */
    public void setResultAdditional(ResultAdditional resultAdditional) {
        this.resultAdditional = resultAdditional;
    }

    public void setResultChanged(boolean resultChanged) {
        this.resultChanged = resultChanged;
    }

    /**
     * Takes the score text as given; no parsing or validation happens in this class.
     */
    public void setResultFT(String resultFT) {
        this.resultFT = resultFT;
    }

    public void setResultPT(String resultPT) {
        this.resultPT = resultPT;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    /**
     * Keeps the time object by reference, so changes made to it afterwards alter this result's
     * equality and hash.
     */
    public void setTime(MozzartDateObject time) {
        this.time = time;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public void setVisitorTeamId(int visitorTeamId) {
        this.visitorTeamId = visitorTeamId;
    }

    public void setWinStatus(int winStatus) {
        this.winStatus = winStatus;
    }

    public void setWinnerOdd(String winnerOdd) {
        this.winnerOdd = winnerOdd;
    }
}
