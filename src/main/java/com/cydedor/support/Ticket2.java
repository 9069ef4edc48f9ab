/*
 * Serializable ticket record whose identity is its id alone: equals and hashCode read only id, so
 * tickets with the same id match whatever their rows or amounts. TicketCombinator reads its rows
 * and systems to count elementary tickets. TicketIterator builds one ticket per combination from
 * its amount, id and sumId.
 */
package com.cydedor.support;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Ticket2 implements Serializable {

	private String id;
	private String ticketId;
	private Long tid;
	private Integer lcMemberId;
	private Date time;
	private Integer currencyId;
	private Double amount;
	private Double taxAmount;
	private Double administrativeTax;
	private Double realPayment;
	private Double potentialPayment;
	private Double minPotentialPayment;
	private Double taxPayment;
	private Integer sumId;
	private Integer roundId;
	private String status;
	private Long voucherId;
	private boolean isLiveBet;
	/**
	 * Defaults to 1. TicketIterator treats 0 or 1 as unknown and counts combinations through
	 * TicketCombinator; any other value is used directly as the combination count.
	 */
	private int combinationNumber = 1;
	private String systemDescription;

	/**
	 * Stays null until setRows is called; getRows does not create it.
	 */
	private List<TicketRow> rows;

	private List<TicketSystem> systems;

	public Double getAmount() {
		return amount;
	}

	public int getCombinationNumber() {
		return combinationNumber;
	}

	public String getId() {
		return id;
	}

	public List<TicketRow> getRows() {
		return rows;
	}

	public Integer getSumId() {
		return sumId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Ticket2 other = (Ticket2) obj;
		// Two null ids count as equal.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	public List<TicketSystem> getSystems() {
		// Creates an empty list on demand, so getSystems never returns null, even after
		// setSystems(null).
		if (systems == null) {
			systems = new ArrayList<>();
		}
		return systems;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setCombinationNumber(int combinationNumber) {
		this.combinationNumber = combinationNumber;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Matches equals by hashing only id; a null id hashes to 31.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setRows(List<TicketRow> rows) {
		this.rows = rows;
	}

	public void setSumId(Integer sumId) {
		this.sumId = sumId;
	}

	public void setSystems(List<TicketSystem> systems) {
		this.systems = systems;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	@Override
	public String toString() {
		return "Ticket [id=" + id + ", amount=" + amount + ", rows=" + rows + ", systems=" + systems + ", sumId=" + sumId
				+ ", systemDescription=" + systemDescription + ", combinationNumber=" + combinationNumber + ", lcMemberId="
				+ lcMemberId + ", ticketId=" + ticketId + ", tid=" + tid + ", roundId=" + roundId + ", time=" + time
				+ ", currencyId=" + currencyId + ", taxAmount=" + taxAmount + ", administrativeTax=" + administrativeTax
				+ ", realPayment=" + realPayment + ", potentialPayment=" + potentialPayment + ", minPotentialPayment="
				+ minPotentialPayment + ", taxPayment=" + taxPayment + ", status=" + status + ", voucherId=" + voucherId
				+ ", isLiveBet=" + isLiveBet + "]";
	}

}
