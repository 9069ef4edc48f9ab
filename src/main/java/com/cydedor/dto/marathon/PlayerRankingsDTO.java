/*
 * Wraps a list of player ranks. Equality and hashing delegate to the list, so they depend on
 * element order and on PlayerRank's own equality.
 */
package com.cydedor.dto.marathon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerRankingsDTO {
	
	/**
	 * This list has no initial value, unlike the lists in Day and PlayerRank, so it is null until
	 * set, and then hashCode returns 0.
	 */
	private List<PlayerRank> playersDays;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PlayerRankingsDTO that = (PlayerRankingsDTO) o;

		return playersDays != null ? playersDays.equals(that.playersDays) : that.playersDays == null;
	}

	public List<PlayerRank> getPlayersDays() {
		return playersDays;
	}

	@Override
	public int hashCode() {
		return playersDays != null ? playersDays.hashCode() : 0;
	}

	public void setPlayerDays(List<PlayerRank> playersDays) {
		this.playersDays = playersDays;
	}
	

}
