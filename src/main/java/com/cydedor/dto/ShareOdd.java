/*
 * Groups shared sub-game entries under one betting game. Equality and hashing use bettingGameId
 * alone, so two ShareOdd objects for the same game are equal whatever their names or entry lists
 * hold.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareOdd {


	public ShareOdd() {
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof ShareOdd)) {
			return false;
		}

		final ShareOdd that = (ShareOdd) o;

		return bettingGameId == that.bettingGameId;

	}

	public long getBettingGameId() {
		return bettingGameId;
	}

	public String getBettingGameName() {
		return bettingGameName;
	}

	public List<ShareBettingSubgame> getOdds() {
		return odds;
	}

	@Override
	public int hashCode() {
		return (int) (bettingGameId ^ (bettingGameId >>> 32));
	}

	public void setBettingGameId(final long bettingGameId) {
		this.bettingGameId = bettingGameId;
	}

	public void setBettingGameName(final String bettingGameName) {
		this.bettingGameName = bettingGameName;
	}

	public void setOdds(final List<ShareBettingSubgame> odds) {
		this.odds = odds;
	}

	private long bettingGameId;
	private String bettingGameName;
	private List<ShareBettingSubgame> odds = new ArrayList<ShareBettingSubgame>();

	/**
	 * Picks the game id by the same rule as ShareBettingSubgame: the game's id when a game exists
	 * and its id is above 0, else the odd's bettingGameId. This way the group and its first entry
	 * always agree. The name is taken only when a game exists, and the list starts with one entry
	 * built from this same odd.
	 */
	public ShareOdd (Odd o) {
		if (o.getGame() != null) {
			if (o.getGame().getId() > 0) {
				this.bettingGameId = o.getGame().getId();
			} else {
				this.bettingGameId = o.getBettingGameId();
			}
		} else {
			this.bettingGameId = o.getBettingGameId();
		}
		if (o.getGame() != null)
			this.bettingGameName = o.getGame().getName();
		this.odds.add(new ShareBettingSubgame(o));
	}
}
