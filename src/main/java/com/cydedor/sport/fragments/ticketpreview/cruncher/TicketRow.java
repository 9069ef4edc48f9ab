/*
 * Holds one line of a ticket: its id, its match and the odds picked on it. The cruncher makes
 * copies that each hold a single odd.
 */
package com.cydedor.sport.fragments.ticketpreview.cruncher;

import com.cydedor.backend.domain.sport.Match;

import java.util.ArrayList;
import java.util.List;

public class TicketRow {
	private Integer id;
	private Match match;
	private List<TicketRowOdd> odds = new ArrayList<>();	

	public void setId(Integer id) {
        this.id = id;
    }

    public Match getMatch() {
		return match;
	}
	public void setMatch(Match match) {
		this.match = match;
	}
	public List<TicketRowOdd> getOdds() {
		return odds;
	}
	/**
	 * Keeps the given list itself rather than a copy, so later changes to that list show through
	 * this row.
	 */
	public void setOdds(List<TicketRowOdd> odd) {
		this.odds = odd;
	}
	@Override
	public String toString() {
		return "TicketRow [id=" + id + ", match="
				+ match + ", odds=" + odds + "]";
	}
}
