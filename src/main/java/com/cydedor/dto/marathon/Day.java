/*
 * Pairs a date string with that day's ticket items. The list starts empty, so a missing property
 * gives an empty list, and setTicketItems stores the given reference directly.
 */
package com.cydedor.dto.marathon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Day {

	private String date;
	
	private List<TicketItem> ticketItems = new ArrayList<TicketItem>();

	public String getDate() {
		return date;
	}

	public List<TicketItem> getTicketItems() {
		return ticketItems;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setTicketItems(List<TicketItem> ticketItems) {
		this.ticketItems = ticketItems;
	}

}
