/*
 * Holds a draft sports ticket as Jackson binds it: its id, verification id, status, amounts, the
 * system entries and the plain match rows. Unknown JSON properties are ignored.
 */
package com.cydedor.models.sporttickets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportDraftTicket {

	private int id;
	private String verificationId;
	private int status;
	private double amount;
	private double bonus;
	/**
	 * Text, unlike amount and bonus, which are doubles.
	 */
	private String changedAmount;
	/**
	 * Both lists start empty, so the getters return an empty list rather than null until a setter
	 * stores something else. The getters hand out the live lists, so adding to them changes the
	 * ticket, and the setters replace the reference instead of copying.
	 */
	private List<DraftTicketSystem> systems = new ArrayList<>();
	private List<MatchRow> rows = new ArrayList<MatchRow>();

	public double getAmount() {
		return amount;
	}

	public double getBonus() {
		return bonus;
	}

	public String getChangedAmount() {
		return changedAmount;
	}

	public int getId() {
		return id;
	}

	public List<MatchRow> getRows() {
		return rows;
	}

	public int getStatus() {
		return status;
	}

	public List<DraftTicketSystem> getSystems() {
		return systems;
	}

	public String getVerificationId() {
		return verificationId;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setBonus(double bonus) {
		this.bonus = bonus;
	}

	public void setChangedAmount(String changedAmount) {
		this.changedAmount = changedAmount;
	}

	public void setId(int id) {
		this.id = id;
	}


	public void setRows(List<MatchRow> rows) {
		this.rows = rows;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSystems(List<DraftTicketSystem> systems) {
		this.systems = systems;
	}

	public void setVerificationId(String verificationId) {
		this.verificationId = verificationId;
	}

}
