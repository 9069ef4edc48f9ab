/*
 * Builds a ticket body from a predefined draft ticket, or binds one from JSON. The converting
 * constructor walks the draft's match rows and turns each into a row holding exactly one odd. It
 * appends these to the rows list that the field initializer already created. origin starts as
 * ANDROID (7) and systems as an empty list. The converting constructor changes neither, and it
 * leaves id and roundId null.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.milionare.PredefinedDraftTicket;
import com.cydedor.models.tickets.MatchRow;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedExternalWebTicket {
	
	private final static int ANDROID = 7;
	
	private Integer id;
	
	private String roundId;

	private List<System> systems = new ArrayList<>();

	private Integer origin = ANDROID;

	/**
	 * The list is created here, before any constructor body runs, so the converting constructor
	 * can append to it directly. A JSON body without this key also gets an empty list rather than
	 * null.
	 */
	private List<PredefinedRow> rows = new ArrayList<>();

	private Double amount;

	private Long predefinedTicketId;

	public PredefinedExternalWebTicket() {
	}

	public Double getAmount() {
		return amount;
	}

	public Integer getId() {
		return id;
	}

	public Integer getOrigin() {
		return origin;
	}

	public Long getPredefinedTicketId() {
		return predefinedTicketId;
	}

	public String getRoundId() {
		return roundId;
	}

	public List<PredefinedRow> getRows() {
		return rows;
	}

	public List<System> getSystems() {
		return systems;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setOrigin(Integer origin) {
		this.origin = origin;
	}

	public void setPredefinedTicketId(Long predefinedTicketId) {
		this.predefinedTicketId = predefinedTicketId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public void setRows(List<PredefinedRow> rows) {
		this.rows = rows;
	}

	public void setSystems(List<System> systems) {
		this.systems = systems;
	}

	public PredefinedExternalWebTicket (PredefinedDraftTicket pdt) {
		amount = pdt.getAmount();
		predefinedTicketId = Long.valueOf(pdt.getPredefinedTicketId());
		// Produces one output row per draft row, in the same order. A draft with two rows gives
		// two rows, each with a one-element odds list. A null draft throws NullPointerException
		// before this loop.
		for (MatchRow row : pdt.getRows()) {
			PredefinedRow predefinedRow = new PredefinedRow();
			// The match number is narrowed to int by the cast.
			predefinedRow.setMatchNumber((int)row.getMatchNumber());
			predefinedRow.setOdds(new ArrayList<>());
			PredefinedPayinOdd odd = new PredefinedPayinOdd();
			odd.setOdd(row.getBettingSubGameValue());
			// The special value is converted with Double.valueOf only when present. Otherwise the
			// odd's special value stays unset.
			if (row.getBettingGameSpecialValue() != null) {
				odd.setSpecialOddValue(Double.valueOf(row.getBettingGameSpecialValue()));
			}
			odd.setBettingGameId(row.getBettingGameId());
			odd.setBettingSubGameId(row.getBettingSubGameId());
			predefinedRow.getOdds().add(odd);
			rows.add(predefinedRow);
		}
	}
}
