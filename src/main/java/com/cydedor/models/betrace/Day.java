/*
 * Holds one date string and the ticket items grouped under it, filled by Jackson, which skips
 * unknown JSON fields. Equality and hashing use both fields and handle either being null.
 */
package com.cydedor.models.betrace;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Day {
	private String date;
	/**
	 * Starts as an empty list, so getTicketItems returns a non-null list unless the setter is
	 * passed null.
	 */
	private List<TicketItem> ticketItems = new ArrayList<TicketItem>();

	public Day() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Day day = (Day) o;

		if (date != null ? !date.equals(day.date) : day.date != null) return false;
		return ticketItems != null ? ticketItems.equals(day.ticketItems) : day.ticketItems == null;
	}

	public String getDate() {
		return date;
	}

	public List<TicketItem> getTicketItems() {
		return ticketItems;
	}

	@Override
	public int hashCode() {
		// With a null date and an empty list this gives 0, then 31*0 + 1 = 1, since an empty list
		// hashes to 1.
		int result = date != null ? date.hashCode() : 0;
		result = 31 * result + (ticketItems != null ? ticketItems.hashCode() : 0);
		return result;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setTicketItems(List<TicketItem> ticketItems) {
		this.ticketItems = ticketItems;
	}


}
