/*
 * Carries one player's standing as mapped by Jackson: member id, username, rank position, status,
 * points, prize, player counts, days remaining and total odd, plus nested Day entries and a flat
 * list of TicketItem. Unknown JSON fields are dropped. Equality and hashing rest only on
 * lcMemberId, username, order, prize, totalOdd and days. Two ranks that differ only in points,
 * status, the counters or ticketItems therefore compare equal.
 */
package com.cydedor.models.betrace;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerRank {

	private int lcMemberId;
	private String username;
	private int order;
	private String status;
	private double points;
	private double prize;
	private int moreTickets;
	private int totalPlayers;
	private int daysToEnd;
	private int activePlayers;
	private double totalOdd;
	/**
	 * Unlike the list in Day, this has no initial value, so getDays returns null until setDays is
	 * called.
	 */
	private List<Day> days;
	private List<TicketItem> ticketItems;

	public PlayerRank() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PlayerRank that = (PlayerRank) o;

		if (lcMemberId != that.lcMemberId) return false;
		if (order != that.order) return false;
		// Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
		// This matches the bit-based hashing of the same fields.
		if (Double.compare(that.prize, prize) != 0) return false;
		if (Double.compare(that.totalOdd, totalOdd) != 0) return false;
		if (username != null ? !username.equals(that.username) : that.username != null) return false;
		// Delegates to List.equals, which compares the Day entries pairwise in order through
		// Day.equals.
		return days != null ? days.equals(that.days) : that.days == null;
	}

	public int getActivePlayers() {
		return activePlayers;
	}

	public List<Day> getDays() {
		return days;
	}

	public int getDaysToEnd() {
		return daysToEnd;
	}

	public int getLcMemberId() {
		return lcMemberId;
	}

	public int getMoreTickets() {
		return moreTickets;
	}

	public int getOrder() {
		return order;
	}

	public double getPoints() {
		return points;
	}

	public double getPrize() {
		return prize;
	}

	public String getStatus() {
		return status;
	}

	public List<TicketItem> getTicketItems() {
		return ticketItems;
	}

	public double getTotalOdd() {
		return totalOdd;
	}

	public int getTotalPlayers() {
		return totalPlayers;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * Mixes in exactly the fields that equals checks, so equal ranks hash equal. A field added to
	 * equals must also be added here.
	 */
	@Override
	public int hashCode() {
		int result;
		long temp;
		result = lcMemberId;
		result = 31 * result + (username != null ? username.hashCode() : 0);
		result = 31 * result + order;
		// Takes the raw bits of the double, then XORs the upper 32 bits into the lower ones before
		// the int cast.
		temp = Double.doubleToLongBits(prize);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(totalOdd);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (days != null ? days.hashCode() : 0);
		return result;
	}

	public void setActivePlayers(int activePlayers) {
		this.activePlayers = activePlayers;
	}

	public void setDays(List<Day> days) {
		this.days = days;
	}

	public void setDaysToEnd(int daysToEnd) {
		this.daysToEnd = daysToEnd;
	}

	public void setLcMemberId(int lcMemberId) {
		this.lcMemberId = lcMemberId;
	}

	public void setMoreTickets(int moreTickets) {
		this.moreTickets = moreTickets;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setPoints(double points) {
		this.points = points;
	}

	public void setPrize(double prize) {
		this.prize = prize;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTicketItems(List<TicketItem> ticketItems) {
		this.ticketItems = ticketItems;
	}

	public void setTotalOdd(double totalOdd) {
		this.totalOdd = totalOdd;
	}

	public void setTotalPlayers(int totalPlayers) {
		this.totalPlayers = totalPlayers;
	}

	public void setUsername(String username) {
		this.username = username;
	}


}
