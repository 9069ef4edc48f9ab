/*
 * Holds one predefined odd as bound from JSON: game and sub-game ids, names and descriptions, the
 * odds as text, and an optional special value. Its identity rests only on the two ids, because
 * equals and hashCode ignore every string field. Two entries with the same game and sub-game ids
 * but different odds text or special value are therefore equal. A HashSet keeps just the first of
 * them.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedOdd {
	
	private String bettingGameDescription;

	private long bettingGameId;

	private String bettingGameName;

	private String bettingGameShortName;

	private String bettingSubGameDescription;

	private long bettingSubGameId;

	private String bettingSubGameName;

	/**
	 * The odds are kept as a String, so callers must parse them before doing any arithmetic.
	 */
	private String bettingSubGameOdds;

	private String specialOddValue;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PredefinedOdd that = (PredefinedOdd) o;

		// Compares the primitive longs with ==. The names, descriptions, odds and special value
		// play no part in equality.
		if (bettingGameId != that.bettingGameId) return false;
		return bettingSubGameId == that.bettingSubGameId;

	}

	public String getBettingGameDescription() {
		return bettingGameDescription;
	}

	public long getBettingGameId() {
		return bettingGameId;
	}

	public String getBettingGameName() {
		return bettingGameName;
	}

	public String getBettingGameShortName() {
		return bettingGameShortName;
	}

	public String getBettingSubGameDescription() {
		return bettingSubGameDescription;
	}

	public long getBettingSubGameId() {
		return bettingSubGameId;
	}

	public String getBettingSubGameName() {
		return bettingSubGameName;
	}

	public String getBettingSubGameOdds() {
		return bettingSubGameOdds;
	}

	public String getSpecialOddValue() {
		return specialOddValue;
	}

	@Override
	public int hashCode() {
		// For game id 1 and sub-game id 2: 1 ^ (1 >>> 32) gives 1, then 31 * 1 + 2 gives 33.
		int result = (int) (bettingGameId ^ (bettingGameId >>> 32));
		result = 31 * result + (int) (bettingSubGameId ^ (bettingSubGameId >>> 32));
		return result;
	}

	public void setBettingGameDescription(String bettingGameDescription) {
		this.bettingGameDescription = bettingGameDescription;
	}

	public void setBettingGameId(long bettingGameId) {
		this.bettingGameId = bettingGameId;
	}

	public void setBettingGameName(String bettingGameName) {
		this.bettingGameName = bettingGameName;
	}

	public void setBettingGameShortName(String bettingGameShortName) {
		this.bettingGameShortName = bettingGameShortName;
	}

	public void setBettingSubGameDescription(String bettingSubGameDescription) {
		this.bettingSubGameDescription = bettingSubGameDescription;
	}

	public void setBettingSubGameId(long bettingSubGameId) {
		this.bettingSubGameId = bettingSubGameId;
	}

	public void setBettingSubGameName(String bettingSubGameName) {
		this.bettingSubGameName = bettingSubGameName;
	}

	public void setBettingSubGameOdds(String bettingSubGameOdds) {
		this.bettingSubGameOdds = bettingSubGameOdds;
	}

	public void setSpecialOddValue(String specialOddValue) {
		this.specialOddValue = specialOddValue;
	}
}
