/*
 * Carries a ticket check request: a stake amount, the member id, and lists of competition and
 * match ids. Jackson reads it from JSON and ignores unknown properties. equals and hashCode use
 * all four fields, and list comparison follows element order.
 */
package com.cydedor.dto.marathon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TicketCheckRequestDTO {
	
	/**
	 * This is a primitive double, so an omitted amount reads as 0.0; equals compares it with
	 * Double.compare.
	 */
	private double amount;
	
	private List<Long> competitionIds;
	
	/**
	 * The id is boxed so that a missing member id stays null rather than 0.
	 */
	private Long lcMemberId;
	
	private List<Long> matchIds;
	
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TicketCheckRequestDTO that = (TicketCheckRequestDTO) o;

		if (Double.compare(that.amount, amount) != 0) return false;
		if (competitionIds != null ? !competitionIds.equals(that.competitionIds) : that.competitionIds != null)
			return false;
		if (lcMemberId != null ? !lcMemberId.equals(that.lcMemberId) : that.lcMemberId != null) return false;
		return matchIds != null ? matchIds.equals(that.matchIds) : that.matchIds == null;

	}

	public double getAmount() {
		return amount;
	}

	public List<Long> getCompetitionIds() {
		return competitionIds;
	}

	public Long getLcMemberId() {
		return lcMemberId;
	}

	public List<Long> getMatchIds() {
		return matchIds;
	}

	@Override
	public int hashCode() {
		long temp;
		temp = Double.doubleToLongBits(amount);
		// The hash starts from the folded bit pattern of amount. For 0.0 the bits are all zero, so
		// the seed is 0. For -0.0 only the sign bit is set, so the seed is Integer.MIN_VALUE,
		// matching equals, which treats 0.0 and -0.0 as unequal.
		int result = (int) (temp ^ (temp >>> 32));
		result = 31 * result + (competitionIds != null ? competitionIds.hashCode() : 0);
		result = 31 * result + (lcMemberId != null ? lcMemberId.hashCode() : 0);
		result = 31 * result + (matchIds != null ? matchIds.hashCode() : 0);
		return result;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setCompetitionIds(List<Long> competitionIds) {
		this.competitionIds = competitionIds;
	}

	public void setLcMemberId(Long lcMemberId) {
		this.lcMemberId = lcMemberId;
	}

	public void setMatchIds(List<Long> matchIds) {
		this.matchIds = matchIds;
	}

}
