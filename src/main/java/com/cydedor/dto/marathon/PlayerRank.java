/*
 * Represents one player's place in a marathon ranking: username, order, total odd, prize, member
 * id, and the player's days with their ticket items. Equality and hashing use only lcMemberId,
 * order, totalOdd and username. Two ranks that differ only in prize or days therefore compare
 * equal and hash alike.
 */
package com.cydedor.dto.marathon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerRank {
	
	private String username;
	
	/**
	 * The value is stored as given; nothing here checks that order values are unique or start at a
	 * particular number.
	 */
	private int order;
	
	private double totalOdd;
	
	private double prize;
	
	private long lcMemberId;

	/**
	 * The list starts empty, but setDays replaces the reference, so passing null makes getDays
	 * return null.
	 */
	private List<Day> days = new ArrayList<Day>();

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PlayerRank that = (PlayerRank) o;

		if (lcMemberId != that.lcMemberId) return false;
		if (order != that.order) return false;
		if (Double.compare(that.totalOdd, totalOdd) != 0) return false;
		return username != null ? username.equals(that.username) : that.username == null;

	}

	public List<Day> getDays() {
		return days;
	}

	public long getLcMemberId() {
		return lcMemberId;
	}

	public int getOrder() {
		return order;
	}

	public double getPrize() {
		return prize;
	}

	public double getTotalOdd() {
		return totalOdd;
	}

	public String getUsername() {
		return username;
	}

	@Override
	public int hashCode() {
		int result;
		long temp;
		result = (int) (lcMemberId ^ (lcMemberId >>> 32));
		result = 31 * result + order;
		// totalOdd enters the hash through its bit pattern, which is consistent with the
		// Double.compare test in equals.
		temp = Double.doubleToLongBits(totalOdd);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (username != null ? username.hashCode() : 0);
		return result;
	}

	public void setDays(List<Day> days) {
		this.days = days;
	}

	public void setLcMemberId(long lcMemberId) {
		this.lcMemberId = lcMemberId;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setPrize(double prize) {
		this.prize = prize;
	}

	public void setTotalOdd(double totalOdd) {
		this.totalOdd = totalOdd;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
