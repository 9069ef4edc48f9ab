/*
 * Holds the figures of one bonus as bound from JSON. These are the granted amount, the amounts
 * wagered and withdrawn, the playable and released parts with their winnings and totals, a wager
 * requirement, a status, and trigger and expiry dates. The class only stores values: no total is
 * computed here or checked against its parts. It implements Serializable, so it can go through
 * Java serialization as long as its field values allow it.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OmegaBonusInfo implements Serializable {

	private double amount;
	private double amountWagered;
	private double amountWithdrawn;
	/**
	 * bonusId is primitive, so a bonus with no id in the JSON reads as 0 rather than null. Every
	 * double field here likewise defaults to 0.0.
	 */
	private long bonusId;
	/**
	 * The dates use the project's own date adapter type rather than a standard date class. How
	 * they are read and written depends on that type.
	 */
	private MozzartDateObject expiryDate;
	private String name;
	private double playableBonus;
	private double playableBonusWinnings;
	private double playableTotal;
	/**
	 * Declared as Object, so Jackson binds whatever JSON appears here. A JSON object becomes a map
	 * and an array becomes a list; a scalar becomes a String, number or Boolean; or the value is
	 * null. Callers must check the runtime type before using it.
	 */
	private Object releaseDate;
	private double releasedBonus;
	private double releasedBonusWinnings;
	private double releasedTotal ;
	private String status;
	private MozzartDateObject triggerDate;
	/**
	 * Stored as received; nothing in this class compares it with amountWagered.
	 */
	private double wagerRequirement;

	public double getAmount() {
		return amount;
	}

	public double getAmountWagered() {
		return amountWagered;
	}

	public double getAmountWithdrawn() {
		return amountWithdrawn;
	}

	public long getBonusId() {
		return bonusId;
	}

	public MozzartDateObject getExpiryDate() {
		return expiryDate;
	}

	public String getName() {
		return name;
	}

	public double getPlayableBonus() {
		return playableBonus;
	}

	public double getPlayableBonusWinnings() {
		return playableBonusWinnings;
	}

	public double getPlayableTotal() {
		return playableTotal;
	}

	public Object getReleaseDate() {
		return releaseDate;
	}

	public double getReleasedBonus() {
		return releasedBonus;
	}

	public double getReleasedBonusWinnings() {
		return releasedBonusWinnings;
	}

	public double getReleasedTotal() {
		return releasedTotal;
	}

	public String getStatus() {
		return status;
	}

	public MozzartDateObject getTriggerDate() {
		return triggerDate;
	}

	public double getWagerRequirement() {
		return wagerRequirement;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setAmountWagered(double amountWagered) {
		this.amountWagered = amountWagered;
	}

	public void setAmountWithdrawn(double amountWithdrawn) {
		this.amountWithdrawn = amountWithdrawn;
	}

	public void setBonusId(long bonusId) {
		this.bonusId = bonusId;
	}

	public void setExpiryDate(MozzartDateObject expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPlayableBonus(double playableBonus) {
		this.playableBonus = playableBonus;
	}

	public void setPlayableBonusWinnings(double playableBonusWinnings) {
		this.playableBonusWinnings = playableBonusWinnings;
	}

	public void setPlayableTotal(double playableTotal) {
		this.playableTotal = playableTotal;
	}

	public void setReleaseDate(Object releaseDate) {
		this.releaseDate = releaseDate;
	}

	public void setReleasedBonus(double releasedBonus) {
		this.releasedBonus = releasedBonus;
	}

	public void setReleasedBonusWinnings(double releasedBonusWinnings) {
		this.releasedBonusWinnings = releasedBonusWinnings;
	}

	public void setReleasedTotal(double releasedTotal) {
		this.releasedTotal = releasedTotal;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTriggerDate(MozzartDateObject triggerDate) {
		this.triggerDate = triggerDate;
	}

	public void setWagerRequirement(double wagerRequirement) {
		this.wagerRequirement = wagerRequirement;
	}
}
