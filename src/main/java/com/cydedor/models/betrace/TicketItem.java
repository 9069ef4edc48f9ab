/*
 * Describes one ticket: its odd, points, status id, ticket id, live flag, username, formula, and
 * date and pay-in strings. Instances are Serializable and filled by Jackson, which ignores unknown
 * JSON fields. equals and hashCode cover every field except formula. toString reduces a ticket to
 * a single space-padded status letter.
 */
package com.cydedor.models.betrace;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TicketItem implements Serializable {
	private double ticketOdd;
	private String dateObject;
	private String username;
	private boolean isLivebet;
	private double points;
	private long ticketStatusId;
	private long tid;
	private String formula;
	private String payInTime;


	public TicketItem() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TicketItem that = (TicketItem) o;

		// Double.compare is used for both doubles so that NaN matches NaN and 0.0 and -0.0 differ.
		// This stays consistent with doubleToLongBits in hashCode.
		if (Double.compare(that.ticketOdd, ticketOdd) != 0) return false;
		if (Double.compare(that.points, points) != 0) return false;
		if (ticketStatusId != that.ticketStatusId) return false;
		if (tid != that.tid) return false;
		if (isLivebet != that.isLivebet) return false;
		if (dateObject != null ? !dateObject.equals(that.dateObject) : that.dateObject != null) return false;
		if (payInTime != null ? !payInTime.equals(that.payInTime) : that.payInTime != null) return false;
		return username != null ? username.equals(that.username) : that.username == null;

	}

	public String getDateObject() {
		return dateObject;
	}

	public String getFormula() {
		return formula;
	}

	public String getPayInTime() {
		return payInTime;
	}

	public double getPoints() {
		return points;
	}

	public double getTicketOdd() {
		return ticketOdd;
	}

	public long getTicketStatusId() {
		return ticketStatusId;
	}

	public long getTid() {
		return tid;
	}

	public String getUsername() {
		return username;
	}

	@Override
	public int hashCode() {
		int result;
		long temp;
		result = dateObject != null ? dateObject.hashCode() : 0;
		result = 31 * result + (payInTime != null ? payInTime.hashCode() : 0);
		temp = Double.doubleToLongBits(ticketOdd);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(points);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (int) (ticketStatusId ^ (ticketStatusId >>> 32));
		result = 31 * result + (int) (tid ^ (tid >>> 32));
		// The flag adds 1 or 0 here. After the username step multiplies by 31, two tickets that
		// differ only in this flag end up with hashes 31 apart.
		result = 31 * result + (isLivebet ? 1 : 0);
		result = 31 * result + (username != null ? username.hashCode() : 0);
		return result;
	}

	public boolean isLivebet() {
		return isLivebet;
	}

	public void setDateObject(String dateObject) {
		this.dateObject = dateObject;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public void setIsLivebet(boolean isLivebet) {
		this.isLivebet = isLivebet;
	}

	public void setPayInTime(String payInTime) {
		this.payInTime = payInTime;
	}

	public void setPoints(double points) {
		this.points = points;
	}

	public void setTicketOdd(double ticketOdd) {
		this.ticketOdd = ticketOdd;
	}

	public void setTicketStatusId(long ticketStatusId) {
		this.ticketStatusId = ticketStatusId;
	}

	public void setTid(long tid) {
		this.tid = tid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		// Maps status id 5 to " D ", 1 to " A " and 2 to " S ". Every other id falls through to "
		// G ", including 0 from a default-constructed ticket. Each result is three characters: one
		// letter with a space on each side.
		if (ticketStatusId == 5) return " D ";
		if (ticketStatusId == 1) return " A ";
		if (ticketStatusId == 2) return " S ";
		return " G ";
	}


}
