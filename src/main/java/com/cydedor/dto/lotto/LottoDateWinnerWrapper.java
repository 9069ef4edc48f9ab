/*
 * Groups lotto winner tickets into six lists, for the current and previous week, month and year,
 * and Jackson reads and writes them with unknown properties ignored. Each list starts empty, so a
 * new wrapper, or JSON that lacks a period, yields an empty list for it rather than null. The
 * setters store the given reference itself, so passing null makes that getter return null, and a
 * list passed in is shared with the caller.
 */
package com.cydedor.dto.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines no equals or hashCode, so two wrappers holding equal lists count as equal only when they
 * are the same object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoDateWinnerWrapper {

	/**
	 * The initializer keeps a period that is missing from the input as an empty list instead of
	 * null.
	 */
	private List<LottoWinnerTicket> winnersThisWeek = new ArrayList<LottoWinnerTicket>();

	private List<LottoWinnerTicket> winnersLastWeek = new ArrayList<LottoWinnerTicket>();

	private List<LottoWinnerTicket> winnersThisMonth = new ArrayList<LottoWinnerTicket>();

	private List<LottoWinnerTicket> winnersLastMonth = new ArrayList<LottoWinnerTicket>();

	private List<LottoWinnerTicket> winnersThisYear = new ArrayList<LottoWinnerTicket>();

	private List<LottoWinnerTicket> winnersLastYear = new ArrayList<LottoWinnerTicket>();


	public List<LottoWinnerTicket> getWinnersLastMonth() {
		return winnersLastMonth;
	}

	public List<LottoWinnerTicket> getWinnersLastWeek() {
		return winnersLastWeek;
	}

	public List<LottoWinnerTicket> getWinnersLastYear() {
		return winnersLastYear;
	}

	public List<LottoWinnerTicket> getWinnersThisMonth() {
		return winnersThisMonth;
	}

	public List<LottoWinnerTicket> getWinnersThisWeek() {
		return winnersThisWeek;
	}

	public List<LottoWinnerTicket> getWinnersThisYear() {
		return winnersThisYear;
	}

	public void setWinnersLastMonth(List<LottoWinnerTicket> winnersLastMonth) {
		this.winnersLastMonth = winnersLastMonth;
	}

	public void setWinnersLastWeek(List<LottoWinnerTicket> winnersLastWeek) {
		this.winnersLastWeek = winnersLastWeek;
	}

	public void setWinnersLastYear(List<LottoWinnerTicket> winnersLastYear) {
		this.winnersLastYear = winnersLastYear;
	}

	public void setWinnersThisMonth(List<LottoWinnerTicket> winnersThisMonth) {
		this.winnersThisMonth = winnersThisMonth;
	}

	public void setWinnersThisWeek(List<LottoWinnerTicket> winnersThisWeek) {
		this.winnersThisWeek = winnersThisWeek;
	}

	public void setWinnersThisYear(List<LottoWinnerTicket> winnersThisYear) {
		this.winnersThisYear = winnersThisYear;
	}

}
