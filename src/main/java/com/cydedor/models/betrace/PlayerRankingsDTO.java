/*
 * Wraps the list of PlayerRank entries read from a JSON payload. Equality and hash come from that
 * list alone, and a null list hashes to 0.
 */
package com.cydedor.models.betrace;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerRankingsDTO {

	private List<PlayerRank> players;

	public PlayerRankingsDTO() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PlayerRankingsDTO that = (PlayerRankingsDTO) o;

		return players != null ? players.equals(that.players) : that.players == null;
	}

	public List<PlayerRank> getPlayers() {
		return players;
	}

	@Override
	public int hashCode() {
		return players != null ? players.hashCode() : 0;
	}

	/**
	 * Assigns the same players field that getPlayers returns.
	 */
	public void setPlayerDays(List<PlayerRank> players) {
		this.players = players;
	}


}
