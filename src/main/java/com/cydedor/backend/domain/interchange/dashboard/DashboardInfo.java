/*
 * Collects one user's dashboard data: account, Omega and bonus balances, vouchers, and per-day
 * lists of sport, virtual and loto tickets and account documents. Each per-day list lives in its
 * own map keyed by the day formatted as dd.MM.yyyy, so callers pass a Date and the shared
 * formatter turns it into the key. The maps start null and each is created by the first add call
 * for its kind; until then its getter returns null.
 */
package com.cydedor.backend.domain.interchange.dashboard;

import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.OmegaBalance;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.interchange.user.AccountBalance;
import com.cydedor.backend.domain.interchange.user.AccountDocument;
import com.cydedor.backend.domain.interchange.user.Voucher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DashboardInfo {

	private AccountBalance accountBalance;
	private OmegaBalance omegaAccountBalance;
	private BonusInfo bonusInfo;
	private HashMap<String, List<Ticket>> sportTickets;
	private HashMap<String, List<Ticket>> virtualTickets;
	private HashMap<String, List<LotoTicket>> lotoTickets;
	private HashMap<String, List<AccountDocument>> accountDocuments;
	private List<Voucher> vouchers;

	/**
	 * Shared by every add and get method; the time of day is dropped, so any two Dates on the same
	 * calendar day in the JVM default time zone give the same key.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
	/**
	 * Created with each instance, so getTransactionsDateWrapper returns a wrapper until
	 * setTransactionsDateWrapper replaces it with whatever it is given.
	 */
	private UserTransactionsDateWrapper transactionsDateWrapper = new UserTransactionsDateWrapper();

	public DashboardInfo() {

	}

	public AccountBalance getAccountBalance() {
		return accountBalance;
	}

	public void setAccountBalance(AccountBalance accountBalance) {
		this.accountBalance = accountBalance;
	}

	/**
	 * Returns null both when no sport list was ever added and when none exists for that day, so
	 * the result alone cannot tell the two cases apart.
	 */
	public List<Ticket> getSportTicketsForDate(Date date) {
		return sportTickets != null ? sportTickets.get(sdf.format(date)) : null;
	}

	public List<Ticket> getVirtualTicketsForDate(Date date) {
		return virtualTickets != null ? virtualTickets.get(sdf.format(date)) : null;
	}

	public List<LotoTicket> getLotoTicketsForDate(Date date) {
		return lotoTickets != null ? lotoTickets.get(sdf.format(date)) : null;
	}

	public List<AccountDocument> getAccountDocumentsForDate(Date date) {
		return accountDocuments != null ? accountDocuments.get(sdf.format(date)) : null;
	}

	public List<Voucher> getVouchers() {
		return vouchers;
	}

	public void addSportTicketsForDate(Date date, List<Ticket> tickets) {
		if (sportTickets == null) {
			sportTickets = new HashMap<String, List<Ticket>>();
		}

		// put replaces any list already stored for the same day rather than merging, and HashMap
		// keeps the caller's list reference, so later changes to that list show here.
		sportTickets.put(sdf.format(date), tickets);
	}

	public void addVirtualTicketsForDate(Date date, List<Ticket> tickets) {
		if (virtualTickets == null) {
			virtualTickets = new HashMap<String, List<Ticket>>();
		}

		virtualTickets.put(sdf.format(date), tickets);
	}

	public void addLotoTicketsForDate(Date date, List<LotoTicket> tickets) {
		if (lotoTickets == null) {
			lotoTickets = new HashMap<String, List<LotoTicket>>();
		}

		lotoTickets.put(sdf.format(date), tickets);
	}

	public void addAccountDocumentsForDate(Date date, List<AccountDocument> docs) {
		if (accountDocuments == null) {
			accountDocuments = new HashMap<String, List<AccountDocument>>();
		}

		accountDocuments.put(sdf.format(date), docs);
	}

	public void setVouchers(List<Voucher> vouchers) {
		this.vouchers = vouchers;
	}

	public UserTransactionsDateWrapper getTransactionsDateWrapper() {
		return transactionsDateWrapper;
	}

	public void setTransactionsDateWrapper(UserTransactionsDateWrapper transactionsDateWrapper) {
		this.transactionsDateWrapper = transactionsDateWrapper;
	}

	public void setOmegaAccountBalance(OmegaBalance omegaAccountBalance) {
		this.omegaAccountBalance = omegaAccountBalance;
	}

	public OmegaBalance getOmegaAccountBalance() {
		return omegaAccountBalance;
	}
	
	public void setBonusInfo(BonusInfo bonusInfo) { 
		this.bonusInfo = bonusInfo;
	}
	
	public BonusInfo getBonusInfo() { 
		return bonusInfo;
	}

}
