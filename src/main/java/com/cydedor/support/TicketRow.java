/*
 * Holds one row of a ticket: a match, the list of TicketRowOdd entries picked for it, and a rowId.
 * The setters replace fields outright, and toString prints all three.
 */
package com.cydedor.support;

import com.cydedor.models.offer.Match;

import java.util.ArrayList;
import java.util.List;

public class TicketRow {
	private Integer rowId;
	private Match match;
	/**
	 * Starts as an empty list, so getOdds returns null only after setOdds(null).
	 */
	private List<TicketRowOdd> odds = new ArrayList<>();

	public Match getMatch() {
		return this.match;
	}

	public List<TicketRowOdd> getOdds() {
		return this.odds;
	}

	public void setRowId(Integer newRowId) {
		this.rowId = newRowId;
	}

	/** Sets the row's id (its rowId). */
	public void setId(Integer id) {
		this.rowId = id;
	}

	public void setMatch(Match newMatch) {
		this.match = newMatch;
	}

	public void setOdds(List<TicketRowOdd> newOdds) {
		this.odds = newOdds;
	}

	@Override
	public String toString() {
		return "TicketRow [id=" + this.rowId + ", match=" + this.match + ", odds=" + this.odds + "]";
	}
}
