/*
 * Holds three sets of dates, for transactions, sport tickets and lotto tickets, with plain
 * accessors; DashboardInfo creates one per instance and exposes it.
 */
package com.cydedor.backend.domain.interchange.dashboard;

import java.util.Date;
import java.util.Set;

public class UserTransactionsDateWrapper {

	/**
	 * Each set stays null until its setter is called, and the setter keeps the caller's set
	 * reference.
	 */
	private Set<Date> transactionsDates;
	private Set<Date> sportTicketsDates;
	private Set<Date> lottoTicketsDates;

	public Set<Date> getTransactionsDates() {
		return transactionsDates;
	}

	public void setTransactionsDates(Set<Date> transactionsDates) {
		this.transactionsDates = transactionsDates;
	}

	public Set<Date> getSportTicketsDates() {
		return sportTicketsDates;
	}

	public void setSportTicketsDates(Set<Date> sportTicketsDates) {
		this.sportTicketsDates = sportTicketsDates;
	}

	public Set<Date> getLottoTicketsDates() {
		return lottoTicketsDates;
	}

	public void setLottoTicketsDates(Set<Date> lottoTicketsDates) {
		this.lottoTicketsDates = lottoTicketsDates;
	}

}
