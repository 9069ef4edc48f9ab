/*
 * Links a member id to a list of ticket ids. equals and hashCode use both fields, so the same ids
 * in a different order make a different value.
 */
package com.cydedor.dto.marathon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerTicketsDTO {
	
	private long lcmemberId;
	
	/**
	 * The list has no initial value, so it is null until set; two instances with null lists and
	 * the same member id are equal.
	 */
	private List<Long> ticketIds;
	
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PlayerTicketsDTO that = (PlayerTicketsDTO) o;

		if (lcmemberId != that.lcmemberId) return false;
		return ticketIds != null ? ticketIds.equals(that.ticketIds) : that.ticketIds == null;

	}
	public long getLcmemberId() {
		return lcmemberId;
	}
	public List<Long> getTicketIds() {
		return ticketIds;
	}
	@Override
	public int hashCode() {
		// For example, lcmemberId 2 with an empty list gives 2 * 31 + 1 = 63, since an empty list
		// hashes to 1.
		int result = (int) (lcmemberId ^ (lcmemberId >>> 32));
		result = 31 * result + (ticketIds != null ? ticketIds.hashCode() : 0);
		return result;
	}
	public void setLcmemberId(long lcmemberId) {
		this.lcmemberId = lcmemberId;
	}
	public void setTicketIds(List<Long> ticketIds) {
		this.ticketIds = ticketIds;
	}
	
	
}
