/*
 * Describes one player's standing in a ranking: member ID, username, position, points, prize,
 * total odd, tickets and a per-day breakdown, all filled by Jackson. Equality and hashing use
 * lcMemberId, username, order, prize, totalOdd and days. Points, ticketItems and moreTickets are
 * left out, so two rows differing only there compare equal and hash alike.
 */
package com.cydedor.models.gladiator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerDaysRank {

    private int lcMemberId;
    private String username;
    private int order;
    private double points;
    private double prize;
    /**
     * Both lists start null, since unlike Day no constructor sets an empty list.
     */
    private List<TicketItem> ticketItems;
    private List<Day> days;
    private int moreTickets;
    private double totalOdd;

    public PlayerDaysRank() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlayerDaysRank that = (PlayerDaysRank) o;

        if (lcMemberId != that.lcMemberId) return false;
        if (order != that.order) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with the bit-based hash below.
        if (Double.compare(that.prize, prize) != 0) return false;
        if (Double.compare(that.totalOdd, totalOdd) != 0) return false;
        if (username != null ? !username.equals(that.username) : that.username != null) return false;
        // The days lists compare element by element in order through Day.equals.
        return days != null ? days.equals(that.days) : that.days == null;

    }

    public List<Day> getDays() {
        return days;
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

    public List<TicketItem> getTicketItems() {
        return ticketItems;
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
        result = lcMemberId;
        result = 31 * result + (username != null ? username.hashCode() : 0);
        result = 31 * result + order;
        // Folds the 64 bits of the double into an int by XORing the high and low halves; prize 0.0
        // has all-zero bits and adds nothing, while -0.0 adds a nonzero term.
        temp = Double.doubleToLongBits(prize);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(totalOdd);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Int overflow in the 31 multiplications wraps silently, and the result stays
        // deterministic for the same field values.
        result = 31 * result + (days != null ? days.hashCode() : 0);
        return result;
    }

    public void setDays(List<Day> days) {
        this.days = days;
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

    public void setTicketItems(List<TicketItem> ticketItems) {
        this.ticketItems = ticketItems;
    }

    public void setTotalOdd(double totalOdd) {
        this.totalOdd = totalOdd;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
