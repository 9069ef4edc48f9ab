/*
 * Carries a lotto combinations request that Jackson reads from JSON, skipping unknown properties
 * instead of failing. It holds a game type, a list of numbers to save, the id of a combination to
 * delete, a session id and a user id, all as plain mutable fields. equals and hashCode cover all
 * five fields, so two requests match only when every value is the same, including the list's
 * contents and element order.
 */
package com.cydedor.dto.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalLottoCombinationsRequestDTO {

	private String gameType;

	private List<Long> combinationToSave;

	/**
	 * This is a primitive long, so it reads as 0 when the JSON omits it; an absent id and an id of
	 * 0 cannot be told apart.
	 */
	private long combinationToDeleteID;

	private String sessionId;

	private long userId;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ExternalLottoCombinationsRequestDTO that = (ExternalLottoCombinationsRequestDTO) o;

		if (combinationToDeleteID != that.combinationToDeleteID) return false;
		if (userId != that.userId) return false;
		// The null-safe comparison treats two null game types as equal, while a null and a
		// non-null value are not equal.
		if (gameType != null ? !gameType.equals(that.gameType) : that.gameType != null) return false;
		if (combinationToSave != null ? !combinationToSave.equals(that.combinationToSave) : that.combinationToSave != null)
			return false;
		return sessionId != null ? sessionId.equals(that.sessionId) : that.sessionId == null;
	}

	public long getCombinationToDeleteID() {
		return combinationToDeleteID;
	}

	public List<Long> getCombinationToSave() {
		return combinationToSave;
	}

	public String getGameType() {
		return gameType;
	}

	public String getSessionId() {
		return sessionId;
	}

	public long getUserId() {
		return userId;
	}

	@Override
	public int hashCode() {
		int result = gameType != null ? gameType.hashCode() : 0;
		result = 31 * result + (combinationToSave != null ? combinationToSave.hashCode() : 0);
		// A long is folded into an int by XORing its high and low 32 bits: 1 gives 1 ^ 0 = 1, and
		// 1L << 32 gives 0 ^ 1 = 1 as well.
		result = 31 * result + (int) (combinationToDeleteID ^ (combinationToDeleteID >>> 32));
		result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
		result = 31 * result + (int) (userId ^ (userId >>> 32));
		return result;
	}

	public void setCombinationToDeleteID(long combinationToDeleteID) {
		this.combinationToDeleteID = combinationToDeleteID;
	}

	public void setCombinationToSave(List<Long> combinationToSave) {
		this.combinationToSave = combinationToSave;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Prints all five fields, with string values wrapped in single quotes; a null sessionId
		// therefore prints as sessionId='null'.
		return "ExternalLottoCombinationsRequestDTO{" +
				"gameType='" + gameType + '\'' +
				", combinationToSave=" + combinationToSave +
				", combinationToDeleteID=" + combinationToDeleteID +
				", sessionId='" + sessionId + '\'' +
				", userId=" + userId +
				'}';
	}
}
