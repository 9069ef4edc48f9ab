/*
 * Holds a player's activity summary as bound from JSON: a currency id, a member id, a status and a
 * win/loss figure.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerActivityResponse {
	/**
	 * The snake-case names carry through the accessor names, so Jackson derives keys such as
	 * currency_id and win_loss from them. The numeric fields default to 0 when absent.
	 */
	private int currency_id;
	private long lcmamber_id;
	private String status;
	private double win_loss;

	public int getCurrency_id() {
		return currency_id;
	}

	public long getLcmamber_id() {
		return lcmamber_id;
	}

	public String getStatus() {
		return status;
	}

	public double getWin_loss() {
		return win_loss;
	}

	public void setCurrency_id(int currency_id) {
		this.currency_id = currency_id;
	}

	public void setLcmamber_id(long lcmamber_id) {
		this.lcmamber_id = lcmamber_id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setWin_loss(double win_loss) {
		this.win_loss = win_loss;
	}
}
