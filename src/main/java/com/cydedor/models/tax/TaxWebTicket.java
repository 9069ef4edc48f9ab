/*
 * Holds a ticket sent for tax calculation: its rows, the stake amount, the combination count and
 * flags for system, live and no-tax tickets. Only rows, numberOfCombinations, amount and system
 * take part in equals, hashCode and toString. The live and no-tax flags and oddValuesTotal never
 * affect comparison or printing.
 */
package com.cydedor.models.tax;

import java.util.List;

public class TaxWebTicket {
	private List<Row> rows;
	/**
	 * Boxed, so null stands for a missing count. equals and hashCode treat null as its own value.
	 */
	private Integer numberOfCombinations;
	private double amount;
	private boolean system;
	private boolean liveTicket;
	private boolean noTaxTicket;
	/**
	 * Kept separately from rows, and no code here derives one from the other.
	 */
	private List<Double> oddValuesTotal;

	/**
	 * amount is compared with !=, so 0.0 equals -0.0 and NaN never equals anything, not even
	 * itself. Row does not override equals, so rows match only when both lists hold the same Row
	 * instances in the same order.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TaxWebTicket ticket = (TaxWebTicket) o;

		if (amount != ticket.amount) return false;
		if (system != ticket.system) return false;
		if (rows != null ? !rows.equals(ticket.rows) : ticket.rows != null) return false;
		if (numberOfCombinations != null) return numberOfCombinations.equals(ticket.numberOfCombinations);
		else return ticket.numberOfCombinations == null;
	}

	public double getAmount() {
		return amount;
	}

	public Integer getNumberOfCombinations() {
		return numberOfCombinations;
	}

	public List<Double> getOddValuesTotal() {
		return oddValuesTotal;
	}

	public List<Row> getRows() {
		return rows;
	}

	/**
	 * (int) amount truncates the stake, so 2.4 and 2.9 both add 2. Equal amounts still give equal
	 * hashes, which is all that equals requires.
	 */
	@Override
	public int hashCode() {
		int result = rows != null ? rows.hashCode() : 0;
		result = 31 * result + (numberOfCombinations != null ? numberOfCombinations.hashCode() : 0);
		result = 31 * result + (int) amount;
		result = 31 * result + (system ? 1 : 0);
		return result;
	}

	public boolean isLiveTicket() {
		return liveTicket;
	}

	public boolean isNoTaxTicket() {
		return noTaxTicket;
	}

	public boolean isSystem() {
		return system;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setLiveTicket(boolean liveTicket) {
		this.liveTicket = liveTicket;
	}

	public void setNoTaxTicket(boolean noTaxTicket) {
		this.noTaxTicket = noTaxTicket;
	}

	public void setNumberOfCombinations(Integer numberOfCombinations) {
		this.numberOfCombinations = numberOfCombinations;
	}

	public void setOddValuesTotal(List<Double> oddValuesTotal) {
		this.oddValuesTotal = oddValuesTotal;
	}

	public void setRows(List<Row> rows) {
		this.rows = rows;
	}

	public void setSystem(boolean system) {
		this.system = system;
	}

	/**
	 * Prints rows through List.toString. Since Row has no toString of its own, each row appears as
	 * its default object text.
	 */
	@Override
	public String toString() {
		return "TaxWebTicket{" +
				"rows=" + rows +
				", numberOfCombinations=" + numberOfCombinations +
				", amount=" + amount +
				", system=" + system +
				'}';
	}
}
