/*
 * Holds three period labels, the previous, current and next one. They are bound from the JSON keys
 * period_last1, period and period_next1, and the class gives them null-safe value equality.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Periods {

	/**
	 * The annotation maps the snake-case JSON key onto this field. Without it, Jackson would
	 * derive the key periodLast1 from the accessors.
	 */
	@JsonProperty("period_last1")
	private String periodLast1;

	@JsonProperty("period")
	private String period;

	@JsonProperty("period_next1")
	private String periodNext1;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Periods periods = (Periods) o;

		// Each field is compared null-safely, and two nulls match. Two instances whose three
		// labels are all null are therefore equal.
		if (periodLast1 != null ? !periodLast1.equals(periods.periodLast1) : periods.periodLast1 != null) return false;
		if (period != null ? !period.equals(periods.period) : periods.period != null) return false;
		return periodNext1 != null ? periodNext1.equals(periods.periodNext1) : periods.periodNext1 == null;

	}

	public String getPeriod() {
		return period;
	}

	public String getPeriodLast1() {
		return periodLast1;
	}

	public String getPeriodNext1() {
		return periodNext1;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, in the same order. With all three
		// null, the result is 0.
		int result = periodLast1 != null ? periodLast1.hashCode() : 0;
		result = 31 * result + (period != null ? period.hashCode() : 0);
		result = 31 * result + (periodNext1 != null ? periodNext1.hashCode() : 0);
		return result;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setPeriodLast1(String periodLast1) {
		this.periodLast1 = periodLast1;
	}

	public void setPeriodNext1(String periodNext1) {
		this.periodNext1 = periodNext1;
	}

	@Override
	public String toString() {
		return "Periods{" +
				"periodLast1='" + periodLast1 + '\'' +
				", period='" + period + '\'' +
				", periodNext1='" + periodNext1 + '\'' +
				'}';
	}
}
