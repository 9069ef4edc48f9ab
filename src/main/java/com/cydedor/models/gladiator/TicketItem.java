/*
 * Describes one ticket entry with date and pay-in strings, an odd, a formula, points, a status ID,
 * a ticket ID, a live flag and a username, read by Jackson and usable with Java serialization.
 * Equality and hashing cover every field except formula, so entries differing only in formula
 * compare equal. Day and PlayerDaysRank hold lists of these, so their list comparisons rest on
 * these rules.
 */
package com.cydedor.models.gladiator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TicketItem implements Serializable {

    private String dateObject;
    private double ticketOdd;
    private String formula;
    private double points;
    private String payInTime;
    private long ticketStatusId;
    private long tid;
    private boolean isLivebet;
    private String username;

    public TicketItem() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TicketItem that = (TicketItem) o;

        // The doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, matching
        // the bit-based hash.
        if (Double.compare(that.ticketOdd, ticketOdd) != 0) return false;
        if (Double.compare(that.points, points) != 0) return false;
        if (ticketStatusId != that.ticketStatusId) return false;
        if (tid != that.tid) return false;
        if (isLivebet != that.isLivebet) return false;
        // Each string check is null-safe: two nulls are equal, and null never equals a non-null
        // value.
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
        // Longs fold as high XOR low half; for ticketStatusId 3 the high half is 0, so the term
        // added is 3.
        result = 31 * result + (int) (ticketStatusId ^ (ticketStatusId >>> 32));
        result = 31 * result + (int) (tid ^ (tid >>> 32));
        // The boolean adds 1 for true and 0 for false.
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

    /**
     * Jackson derives the property name from this setter, so a JSON key "isLivebet" is written
     * here.
     */
    public void setIsLivebet(boolean livebet) {
        isLivebet = livebet;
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
}
