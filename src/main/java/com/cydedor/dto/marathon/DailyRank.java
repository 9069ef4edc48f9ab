/*
 * Holds one day's figures for a marathon ranking: the day as a string, counts of active and
 * inactive players, a sumId, and the number of days from the start and to the end. Jackson fills
 * it and skips unknown properties; each long field is 0 when absent. equals and hashCode use every
 * field, so two instances are equal only when the day text and all five numbers match.
 */
package com.cydedor.dto.marathon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DailyRank {

	/**
	 * The day is kept as free text with no parsing or format check, so equality depends on the
	 * exact string.
	 */
	private String day;
	
	private long playersActive;
	
	private long playersInactive;
	
	private long sumId;
	
	private long numDaysFromStart;
	
	/**
	 * No relation between numDaysFromStart and numDaysToEnd is enforced; each is stored on its
	 * own.
	 */
	private long numDaysToEnd;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DailyRank dailyRank = (DailyRank) o;

		if (numDaysFromStart != dailyRank.numDaysFromStart) return false;
		if (numDaysToEnd != dailyRank.numDaysToEnd) return false;
		if (playersActive != dailyRank.playersActive) return false;
		if (playersInactive != dailyRank.playersInactive) return false;
		if (sumId != dailyRank.sumId) return false;
		return day != null ? day.equals(dailyRank.day) : dailyRank.day == null;

	}

	public String getDay() {
		return day;
	}

	public long getNumDaysFromStart() {
		return numDaysFromStart;
	}

	public long getNumDaysToEnd() {
		return numDaysToEnd;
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

	@Override
	public int hashCode() {
		// The hash starts from the day's hash, or 0 for a null day, then multiplies by 31 and adds
		// each folded long. With a null day and all numbers 0, the result is 0.
		int result = day != null ? day.hashCode() : 0;
		result = 31 * result + (int) (numDaysFromStart ^ (numDaysFromStart >>> 32));
		result = 31 * result + (int) (numDaysToEnd ^ (numDaysToEnd >>> 32));
		result = 31 * result + (int) (playersActive ^ (playersActive >>> 32));
		result = 31 * result + (int) (playersInactive ^ (playersInactive >>> 32));
		result = 31 * result + (int) (sumId ^ (sumId >>> 32));
		return result;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setNumDaysFromStart(long numDaysFromStart) {
		this.numDaysFromStart = numDaysFromStart;
	}

	public void setNumDaysToEnd(long numDaysToEnd) {
		this.numDaysToEnd = numDaysToEnd;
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

}
