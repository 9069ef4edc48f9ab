/*
 * Holds a flat JSON record of twenty fields (identifiers, phase and round strings, integer
 * counters and court details) bound through Jackson. Each field is tied to a snake_case key by
 * @JsonProperty. The getters and setters only read and write those fields, with no checks. equals,
 * hashCode and toString all cover the same twenty fields, so two instances are equal only when
 * every field matches, and equal instances always hash alike.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing deserialization. A key that is absent simply
 * leaves its field at null or 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tournament {

    @JsonProperty("id")
    private String id;

    @JsonProperty("tournament_id")
    private String tournamentId;

    @JsonProperty("round_id")
    private String roundId;

    /**
     * The phase start and end values are kept as raw strings, while the round start and end values
     * below are ints; nothing in this class converts between them or parses them.
     */
    @JsonProperty("active_phase_start_datetime")
    private String activePhaseStartDatetime;

    @JsonProperty("active_phase")
    private String activePhase;

    @JsonProperty("phase_id")
    private String phaseId;

    @JsonProperty("active_phase_end_datetime")
    private String activePhaseEndDatetime;

    /**
     * Typed as Object so the key accepts any JSON value. Jackson's untyped binding yields null, a
     * String, a boxed number, a Boolean, a Map or a List depending on the payload, so callers must
     * check the runtime type before casting.
     */
    @JsonProperty("next_tournament_id")
    private Object nextTournamentId;

    @JsonProperty("currenttime")
    private String currenttime;

    @JsonProperty("round")
    private String round;

    /**
     * The int fields take JSON numbers. With Jackson's default settings a missing key or a JSON
     * null leaves 0, and a number beyond the int range fails deserialization rather than wrapping.
     */
    @JsonProperty("round_start_datetime")
    private int roundStartDatetime;

    @JsonProperty("start_countdown")
    private int startCountdown;

    @JsonProperty("round_end_datetime")
    private int roundEndDatetime;

    @JsonProperty("end_countdown")
    private int endCountdown;

    @JsonProperty("betstop")
    private int betstop;

    @JsonProperty("countdown")
    private int countdown;

    @JsonProperty("surface")
    private String surface;

    @JsonProperty("tournament")
    private String tournament;

    @JsonProperty("court")
    private String court;

    @JsonProperty("court_id")
    private int courtId;

    public String getActivePhase() {
        return activePhase;
    }

    public String getActivePhaseEndDatetime() {
        return activePhaseEndDatetime;
    }

    public String getActivePhaseStartDatetime() {
        return activePhaseStartDatetime;
    }

    public int getBetstop() {
        return betstop;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getCourt() {
        return court;
    }

    public int getCourtId() {
        return courtId;
    }

    public String getCurrenttime() {
        return currenttime;
    }

    public int getEndCountdown() {
        return endCountdown;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the value exactly as bound; see the field for the runtime types it can hold.
     */
    public Object getNextTournamentId() {
        return nextTournamentId;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public String getRound() {
        return round;
    }

    public int getRoundEndDatetime() {
        return roundEndDatetime;
    }

    public String getRoundId() {
        return roundId;
    }

    public int getRoundStartDatetime() {
        return roundStartDatetime;
    }

    public int getStartCountdown() {
        return startCountdown;
    }

    public String getSurface() {
        return surface;
    }

    public String getTournament() {
        return tournament;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public void setActivePhase(String activePhase) {
        this.activePhase = activePhase;
    }

    public void setActivePhaseEndDatetime(String activePhaseEndDatetime) {
        this.activePhaseEndDatetime = activePhaseEndDatetime;
    }

    public void setActivePhaseStartDatetime(String activePhaseStartDatetime) {
        this.activePhaseStartDatetime = activePhaseStartDatetime;
    }

    public void setBetstop(int betstop) {
        this.betstop = betstop;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public void setCourtId(int courtId) {
        this.courtId = courtId;
    }

    public void setCurrenttime(String currenttime) {
        this.currenttime = currenttime;
    }

    public void setEndCountdown(int endCountdown) {
        this.endCountdown = endCountdown;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNextTournamentId(Object nextTournamentId) {
        this.nextTournamentId = nextTournamentId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setRoundEndDatetime(int roundEndDatetime) {
        this.roundEndDatetime = roundEndDatetime;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public void setRoundStartDatetime(int roundStartDatetime) {
        this.roundStartDatetime = roundStartDatetime;
    }

    public void setStartCountdown(int startCountdown) {
        this.startCountdown = startCountdown;
    }

    public void setSurface(String surface) {
        this.surface = surface;
    }

    public void setTournament(String tournament) {
        this.tournament = tournament;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference check returns true at once. A null or an object of any other runtime
        // class, a subclass included, is never equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Tournament that = (Tournament) o;

        // The seven int fields are compared first with ==, then each reference field null-safely:
        // both null counts as a match, one null does not.
        if (roundStartDatetime != that.roundStartDatetime) return false;
        if (startCountdown != that.startCountdown) return false;
        if (roundEndDatetime != that.roundEndDatetime) return false;
        if (endCountdown != that.endCountdown) return false;
        if (betstop != that.betstop) return false;
        if (countdown != that.countdown) return false;
        if (courtId != that.courtId) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (tournamentId != null ? !tournamentId.equals(that.tournamentId) : that.tournamentId != null) return false;
        if (roundId != null ? !roundId.equals(that.roundId) : that.roundId != null) return false;
        if (activePhaseStartDatetime != null ? !activePhaseStartDatetime.equals(that.activePhaseStartDatetime) : that.activePhaseStartDatetime != null)
            return false;
        if (activePhase != null ? !activePhase.equals(that.activePhase) : that.activePhase != null) return false;
        if (phaseId != null ? !phaseId.equals(that.phaseId) : that.phaseId != null) return false;
        if (activePhaseEndDatetime != null ? !activePhaseEndDatetime.equals(that.activePhaseEndDatetime) : that.activePhaseEndDatetime != null)
            return false;
        // Uses the runtime type's own equals, so the JSON number 5 and the JSON string "5" bind to
        // an Integer and a String that are not equal.
        if (nextTournamentId != null ? !nextTournamentId.equals(that.nextTournamentId) : that.nextTournamentId != null)
            return false;
        if (currenttime != null ? !currenttime.equals(that.currenttime) : that.currenttime != null) return false;
        if (round != null ? !round.equals(that.round) : that.round != null) return false;
        if (surface != null ? !surface.equals(that.surface) : that.surface != null) return false;
        if (tournament != null ? !tournament.equals(that.tournament) : that.tournament != null) return false;
        return court != null ? court.equals(that.court) : that.court == null;
    }

    @Override
    public int hashCode() {
        // Folds the same twenty fields as equals in declaration order, multiplying by 31 before
        // each addition, with int overflow wrapping silently. A null field or a zero int adds 0. A
        // fresh instance with nothing set hashes to 0, and one with only courtId set to 7 hashes
        // to 7, because every earlier step is 31 times 0 plus 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (tournamentId != null ? tournamentId.hashCode() : 0);
        result = 31 * result + (roundId != null ? roundId.hashCode() : 0);
        result = 31 * result + (activePhaseStartDatetime != null ? activePhaseStartDatetime.hashCode() : 0);
        result = 31 * result + (activePhase != null ? activePhase.hashCode() : 0);
        result = 31 * result + (phaseId != null ? phaseId.hashCode() : 0);
        result = 31 * result + (activePhaseEndDatetime != null ? activePhaseEndDatetime.hashCode() : 0);
        result = 31 * result + (nextTournamentId != null ? nextTournamentId.hashCode() : 0);
        result = 31 * result + (currenttime != null ? currenttime.hashCode() : 0);
        result = 31 * result + (round != null ? round.hashCode() : 0);
        // Int fields add their raw value directly, with no further mixing.
        result = 31 * result + roundStartDatetime;
        result = 31 * result + startCountdown;
        result = 31 * result + roundEndDatetime;
        result = 31 * result + endCountdown;
        result = 31 * result + betstop;
        result = 31 * result + countdown;
        result = 31 * result + (surface != null ? surface.hashCode() : 0);
        result = 31 * result + (tournament != null ? tournament.hashCode() : 0);
        result = 31 * result + (court != null ? court.hashCode() : 0);
        result = 31 * result + courtId;
        return result;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes, so a null field and the text "null" both
        // appear as 'null'. nextTournamentId and the ints print unquoted in their own string form.
        return "Tournament{" +
                "id='" + id + '\'' +
                ", tournamentId='" + tournamentId + '\'' +
                ", roundId='" + roundId + '\'' +
                ", activePhaseStartDatetime='" + activePhaseStartDatetime + '\'' +
                ", activePhase='" + activePhase + '\'' +
                ", phaseId='" + phaseId + '\'' +
                ", activePhaseEndDatetime='" + activePhaseEndDatetime + '\'' +
                ", nextTournamentId=" + nextTournamentId +
                ", currenttime='" + currenttime + '\'' +
                ", round='" + round + '\'' +
                ", roundStartDatetime=" + roundStartDatetime +
                ", startCountdown=" + startCountdown +
                ", roundEndDatetime=" + roundEndDatetime +
                ", endCountdown=" + endCountdown +
                ", betstop=" + betstop +
                ", countdown=" + countdown +
                ", surface='" + surface + '\'' +
                ", tournament='" + tournament + '\'' +
                ", court='" + court + '\'' +
                ", courtId=" + courtId +
                '}';
    }
}
