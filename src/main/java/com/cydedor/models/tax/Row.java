/*
 * Holds one row's odd value for a tax request or response. Jackson ignores any other properties
 * present in the row's JSON.
 */
package com.cydedor.models.tax;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Row {
	private double oddValue;

	public double getOddValue() {
		return oddValue;
	}

	public void setOddValue(double oddValue) {
		this.oddValue = oddValue;
	}
}
