/*
 * Holds the state of one round and its phase as plain bean fields, with no Jackson annotations, so
 * any mapping uses the property names as written. Getters and setters pass values straight
 * through, while equals and hashCode give the class value semantics over all twenty fields.
 * Because the countdown values are part of that, two readings of the same round taken at different
 * moments compare unequal. Every field is mutable and hashed, so changing one after the object is
 * stored in a hash-based set or as a map key moves its hash.
 */
package com.cydedor.dto;

public class Waiting {

	private String id;
	private String tournamentId;
	private String roundId;
	private String activePhaseStartDatetime;
	private String activePhase;
	private String phaseId;
	private String activePhaseEndDatetime;
	/**
	 * Typed as Object, so equality uses the runtime type's equals: an Integer 5, a Long 5 and the
	 * String "5" are all unequal here.
	 */
	private Object nextTournamentId;
	private String currenttime;
	private String round;
	/**
	 * The int timing fields default to 0 when never set, while the phase start and end times above
	 * are kept as strings; the class does no conversion between them.
	 */
	private int roundStartDatetime;
	private int startCountdown;
	private int roundEndDatetime;
	private int endCountdown;
	private int betstop;
	private int countdown;
	private String surface;
	private String tournament;
	private String court;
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
	public String toString() {
		return "Waiting{" +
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

	/**
	 * Checks identity, then exact class, then the seven int fields, then the thirteen reference
	 * fields one by one, returning false at the first difference.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass rather than using instanceof means a subclass instance is never equal
		// to a Waiting, which keeps the relation symmetric.
		if (o == null || getClass() != o.getClass()) return false;

		Waiting waiting = (Waiting) o;

		// Primitive fields are compared first because they are cheap and need no null handling.
		if (roundStartDatetime != waiting.roundStartDatetime) return false;
		if (startCountdown != waiting.startCountdown) return false;
		if (roundEndDatetime != waiting.roundEndDatetime) return false;
		if (endCountdown != waiting.endCountdown) return false;
		if (betstop != waiting.betstop) return false;
		if (countdown != waiting.countdown) return false;
		if (courtId != waiting.courtId) return false;
		// Null-safe pattern: two nulls match, a null and a non-null never do, otherwise the
		// field's own equals decides.
		if (id != null ? !id.equals(waiting.id) : waiting.id != null) return false;
		if (tournamentId != null ? !tournamentId.equals(waiting.tournamentId) : waiting.tournamentId != null)
			return false;
		if (roundId != null ? !roundId.equals(waiting.roundId) : waiting.roundId != null) return false;
		if (activePhaseStartDatetime != null ? !activePhaseStartDatetime.equals(waiting.activePhaseStartDatetime) : waiting.activePhaseStartDatetime != null)
			return false;
		if (activePhase != null ? !activePhase.equals(waiting.activePhase) : waiting.activePhase != null)
			return false;
		if (phaseId != null ? !phaseId.equals(waiting.phaseId) : waiting.phaseId != null) return false;
		if (activePhaseEndDatetime != null ? !activePhaseEndDatetime.equals(waiting.activePhaseEndDatetime) : waiting.activePhaseEndDatetime != null)
			return false;
		if (nextTournamentId != null ? !nextTournamentId.equals(waiting.nextTournamentId) : waiting.nextTournamentId != null)
			return false;
		if (currenttime != null ? !currenttime.equals(waiting.currenttime) : waiting.currenttime != null)
			return false;
		if (round != null ? !round.equals(waiting.round) : waiting.round != null) return false;
		if (surface != null ? !surface.equals(waiting.surface) : waiting.surface != null) return false;
		if (tournament != null ? !tournament.equals(waiting.tournament) : waiting.tournament != null) return false;
		// court is the last field compared; its result is returned directly.
		return court != null ? court.equals(waiting.court) : waiting.court == null;

	}

	/**
	 * Combines the same twenty fields that equals compares, so objects equal under equals get
	 * equal hashes; int overflow wraps silently.
	 */
	@Override
	public int hashCode() {
		// Seeds with the id hash, or 0 for null, then each step computes result = 31 * result +
		// next field. Example: with every reference null and every int 0 except countdown = 1, the
		// value is 1 after countdown, then 31, 961 and 29791 after surface, tournament and court,
		// and 923521 after courtId.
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
		// Int fields are added directly as their own hash values.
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
}
