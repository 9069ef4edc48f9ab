/*
 * Holds per-day statistics: a day label, offsets from start and end, active and inactive player
 * counts, sumId, further totals and an attached PlayerRank, all set through Jackson-style setters.
 * equals and hashCode use only day, numDaysFromStart, numDaysToEnd, playersActive, playersInactive
 * and sumId. activePlayers, totalPlayers, daysToEnd and playerRank are ignored, so records that
 * differ only in those fields are equal.
 */
package com.cydedor.models.betrace;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerStatistics {
	private String day;
	private long numDaysFromStart;
	private long numDaysToEnd;
	private long playersActive;
	private long playersInactive;
	private long sumId;
	private long activePlayers;
	private long totalPlayers;
	private long daysToEnd;
	/**
	 * Not part of equality or hashing, so replacing it leaves the hash of a record held in a
	 * hashed collection unchanged.
	 */
	private PlayerRank playerRank;

	public PlayerStatistics() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PlayerStatistics that = (PlayerStatistics) o;

		if (numDaysFromStart != that.numDaysFromStart) return false;
		if (numDaysToEnd != that.numDaysToEnd) return false;
		if (playersActive != that.playersActive) return false;
		if (playersInactive != that.playersInactive) return false;
		if (sumId != that.sumId) return false;
		// Compared after the long fields; a null day equals only another null day.
		return day != null ? day.equals(that.day) : that.day == null;
	}

	public long getActivePlayers() {
		return activePlayers;
	}


	public String getDay() {
		return day;
	}

	public long getDaysToEnd() {
		return daysToEnd;
	}

	public long getNumDaysFromStart() {
		return numDaysFromStart;
	}

	public long getNumDaysToEnd() {
		return numDaysToEnd;
	}

	public PlayerRank getPlayerRank() {
		return playerRank;
	}

	public long getPlayersActive() {
		return playersActive;
	}

	public long getPlayersInactive() {
		return playersInactive;
	}

	public long getSumId() {
		return sumId;
	}

	public long getTotalPlayers() {
		return totalPlayers;
	}

	@Override
	public int hashCode() {
		int result = day != null ? day.hashCode() : 0;
		// Each long has its upper 32 bits XORed into the lower ones before the int cast, which is
		// the same value Long.hashCode gives. For example, 5 yields 5, and 1L<<32 yields 1.
		result = 31 * result + (int) (numDaysFromStart ^ (numDaysFromStart >>> 32));
		result = 31 * result + (int) (numDaysToEnd ^ (numDaysToEnd >>> 32));
		result = 31 * result + (int) (playersActive ^ (playersActive >>> 32));
		result = 31 * result + (int) (playersInactive ^ (playersInactive >>> 32));
		result = 31 * result + (int) (sumId ^ (sumId >>> 32));
		return result;
	}

	public void setActivePlayers(long activePlayers) {
		this.activePlayers = activePlayers;
	}
	public void setDay(String day) {
		this.day = day;
	}

	public void setDaysToEnd(long daysToEnd) {
		this.daysToEnd = daysToEnd;
	}


	public void setNumDaysFromStart(long numDaysFromStart) {
		this.numDaysFromStart = numDaysFromStart;
	}

	public void setNumDaysToEnd(long numDaysToEnd) {
		this.numDaysToEnd = numDaysToEnd;
	}
	public void setPlayerRank(PlayerRank playerRank) {
		this.playerRank = playerRank;
	}

	public void setPlayersActive(long playersActive) {
		this.playersActive = playersActive;
	}

	public void setPlayersInactive(long playersInactive) {
		this.playersInactive = playersInactive;
	}

	public void setSumId(long sumId) {
		this.sumId = sumId;
	}

	public void setTotalPlayers(long totalPlayers) {
		this.totalPlayers = totalPlayers;
	}


}
