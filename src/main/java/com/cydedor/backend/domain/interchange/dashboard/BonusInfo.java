/*
 * Holds one bonus record read from JSON: a bonus amount, an expiry kept as a long, a wagering
 * amount and a completion percentage, each with a plain getter and setter.
 */
package com.cydedor.backend.domain.interchange.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so extra fields in the payload
 * still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusInfo {

	private double bonusValue;
	/**
	 * Kept as a raw long; nothing in this class applies a unit or time zone to it.
	 */
	private long expireDate;
	private double wageringValue;
	private double completePercentage;

	public double getCompletePercentage() {
		return completePercentage;
	}

	public void setCompletePercentage(double completePercentage) {
		this.completePercentage = completePercentage;
	}

	public double getBonusValue() {
		return bonusValue;
	}

	public void setBonusValue(double bonusValue) {
		this.bonusValue = bonusValue;
	}

	public long getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(long expireDate) {
		this.expireDate = expireDate;
	}

	public double getWageringValue() {
		return wageringValue;
	}

	public void setWageringValue(double wageringValue) {
		this.wageringValue = wageringValue;
	}
}
