/*
 * Holds a balance bound from JSON or built from a casino balance object. It splits into real
 * money, released and playable bonus, total and withdrawable amount, plus a currency code. equals
 * compares all six fields, the doubles through Double.compare. hashCode folds the same six in the
 * same order, so the two stay consistent. The converting constructor fills only four of the
 * fields.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OmegaBalance {

	/**
	 * Declaring the converting constructor removes the implicit default one, so this no-argument
	 * constructor restores it. Jackson needs it to create an instance before binding the JSON.
	 */
	public OmegaBalance () {}

	private double real;

	private double releasedBonus;

	private double playableBonus;

    private double total;

	private double withdrawable;

	private String currencyCode;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		OmegaBalance that = (OmegaBalance) o;

		// Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This is in
		// line with the doubleToLongBits calls in hashCode.
		if (Double.compare(that.real, real) != 0) return false;
		if (Double.compare(that.releasedBonus, releasedBonus) != 0) return false;
		if (Double.compare(that.playableBonus, playableBonus) != 0) return false;
		if (Double.compare(that.total, total) != 0) return false;
		if (Double.compare(that.withdrawable, withdrawable) != 0) return false;
		return currencyCode != null ? currencyCode.equals(that.currencyCode) : that.currencyCode == null;

	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public double getPlayableBonus() {
		return playableBonus;
	}

	public double getReal() {
		return real;
	}

	public double getReleasedBonus() {
		return releasedBonus;
	}

	public double getTotal() {
		return total;
	}

	public double getWithdrawable() {
		return withdrawable;
	}

	@Override
	public int hashCode() {
		int result;
		long temp;
		temp = Double.doubleToLongBits(real);
		// Each double contributes the XOR of its high and low 32 bits. That value is combined with
		// the running result by the usual multiply-by-31 step.
		result = (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(releasedBonus);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(playableBonus);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(total);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(withdrawable);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (currencyCode != null ? currencyCode.hashCode() : 0);
		return result;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setPlayableBonus(double playableBonus) {
		this.playableBonus = playableBonus;
	}

	public void setReal(double real) {
		this.real = real;
	}

	public void setReleasedBonus(double releasedBonus) {
		this.releasedBonus = releasedBonus;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public void setWithdrawable(double withdrawable) {
		this.withdrawable = withdrawable;
	}

	@Override
	public String toString() {
		return "OmegaBalance{" +
				"real=" + real +
				", releasedBonus=" + releasedBonus +
				", playableBonus=" + playableBonus +
				", total=" + total +
				", withdrawable=" + withdrawable +
				", currencyCode='" + currencyCode + '\'' +
				'}';
	}

	/**
	 * Copies the total, currency, playable bonus and withdrawable amount. real and releasedBonus
	 * keep their default 0.0, so a balance built here with total 50 still reports real as 0.0. A
	 * null argument throws NullPointerException on the first getter call.
	 */
	public OmegaBalance (CasinoBalanceDTO casinoBalanceInfo) {
        total = casinoBalanceInfo.getCasinoTotal();
        currencyCode = casinoBalanceInfo.getCurrencyCode();
        playableBonus = casinoBalanceInfo.getCasinoPlayableBonus();
        withdrawable = casinoBalanceInfo.getCasinoWithdrawable();
    }

}
