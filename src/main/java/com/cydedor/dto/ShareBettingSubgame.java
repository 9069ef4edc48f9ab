/*
 * Flattens one odd into a shareable entry: game and sub-game ids, sub-game name and description,
 * odd and special odd value, with everything except the ids held as text. An entry is either built
 * empty by Jackson or built from an Odd. Two entries are equal exactly when both ids match, so the
 * odd and the names play no part in equality or hashing. ShareOdd gathers these entries under one
 * game.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareBettingSubgame {


	public ShareBettingSubgame() {
	}

	/**
	 * Uses instanceof, so an instance of a subclass can compare equal to an instance of this
	 * class.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof ShareBettingSubgame)) {
			return false;
		}

		final ShareBettingSubgame that = (ShareBettingSubgame) o;

		if (bettingGameId != that.bettingGameId) {
			return false;
		}
		return bettingSubGameId == that.bettingSubGameId;

	}

	public long getBettingGameId() {
		return bettingGameId;
	}

	public String getBettingSubGameDesc() {
		return bettingSubGameDesc;
	}

	public long getBettingSubGameId() {
		return bettingSubGameId;
	}

	public String getBettingSubGameName() {
		return bettingSubGameName;
	}

	public String getOdd() {
		return odd;
	}

	public String getSpecialOddValue() {
		return specialOddValue;
	}

	/**
	 * Folds each 64-bit id to 32 bits by XOR of its high and low halves, then combines the two
	 * results. For example, ids 1 and 2 give 31*1+2 = 33.
	 */
	@Override
	public int hashCode() {
		int result = (int) (bettingGameId ^ (bettingGameId >>> 32));
		result = 31 * result + (int) (bettingSubGameId ^ (bettingSubGameId >>> 32));
		return result;
	}

	public void setBettingGameId(final long bettingGameId) {
		this.bettingGameId = bettingGameId;
	}

	public void setBettingSubGameDesc(final String bettingSubGameDesc) {
		this.bettingSubGameDesc = bettingSubGameDesc;
	}

	public void setBettingSubGameId(final long bettingSubGameId) {
		this.bettingSubGameId = bettingSubGameId;
	}

	public void setBettingSubGameName(final String bettingSubGameName) {
		this.bettingSubGameName = bettingSubGameName;
	}

	public void setOdd(final String odd) {
		this.odd = odd;
	}

	public void setSpecialOddValue(final String specialOddValue) {
		this.specialOddValue = specialOddValue;
	}

	/**
	 * Stores the odd as String.valueOf of the source odd. The game id comes from the odd's game
	 * when that game exists and its id is above 0; otherwise it comes from the odd's own
	 * bettingGameId, so a game with id 0 and bettingGameId 7 yields 7. The sub-game id follows the
	 * same rule. The sub-game name is set only when a sub-game exists, and bettingSubGameDesc is
	 * never set here.
	 */
	public ShareBettingSubgame(Odd o) {
		this.odd = String.valueOf(o.getOdd());
		if (o.getGame() != null) {
			if (o.getGame().getId() > 0) {
				this.bettingGameId = o.getGame().getId();
			} else {
				this.bettingGameId = o.getBettingGameId();
			}
		} else {
			this.bettingGameId = o.getBettingGameId();
		}
		if (o.getSubGame() != null) {
			this.bettingSubGameName = o.getSubGame().getName();
			if (o.getSubGame().getId() > 0) {
				this.bettingSubGameId = o.getSubGame().getId();
			} else {
				this.bettingSubGameId = o.getBettingSubGameId();
			}
		} else {
			this.bettingSubGameId = o.getBettingSubGameId();
		}
		this.specialOddValue = o.getSpecialOddValue();
	}

	private long bettingGameId;
	private String bettingSubGameDesc;
	private String bettingSubGameName;
	private String odd;
	private long bettingSubGameId;
	private String specialOddValue;
}
