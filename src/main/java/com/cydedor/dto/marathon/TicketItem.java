/*
 * Holds one ticket's id, odd, status id, live flag and pay-in time, which Jackson fills while
 * skipping unknown JSON keys. setPayInTime also builds the date object from that text, so
 * getHashTime depends on it having run first. equals and hashCode use only tid, ticketOdd and
 * payInTime.
 */
package com.cydedor.dto.marathon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TicketItem {

    private MozzartDateObject dateObject;
    private long tid, ticketStatusId;
    private double ticketOdd;
    private String payInTime;
    private boolean isLivebet;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TicketItem that = (TicketItem) o;

        // Double.compare treats NaN as equal to itself, in line with the doubleToLongBits value
        // that hashCode uses.
        if (Double.compare(that.ticketOdd, ticketOdd) != 0) return false;
        if (tid != that.tid) return false;
        return payInTime != null ? payInTime.equals(that.payInTime) : that.payInTime == null;

    }

    public Date getHashTime() {
        // Requires setPayInTime to have run, because dateObject is null before that.
        return new Date(dateObject.getTimeInMillis());
    }

    public boolean getIsLivebet() {
        return isLivebet;
    }

    public String getPayInTime() {
        return payInTime;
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

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = payInTime != null ? payInTime.hashCode() : 0;
        temp = Double.doubleToLongBits(ticketOdd);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (tid ^ (tid >>> 32));
        return result;
    }


    public void setIsLivebet(boolean isLivebet) {
        this.isLivebet = isLivebet;
    }

    public void setPayInTime(String payInTime) {
        this.payInTime = payInTime;
        // Reads the text as epoch milliseconds, so "1000" gives one second after the epoch; null
        // or non-numeric text makes Long.parseLong throw NumberFormatException after payInTime has
        // already been assigned.
        Date date = new Date(Long.parseLong(this.payInTime));
        this.dateObject = new MozzartDateObject(date);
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

    @Override
    public String toString() {
        String value;
        // Maps status id 5 to " D " and 1 to " A ", and any other id to " G ".
        if (ticketStatusId == 5) value = " D ";
        else if (ticketStatusId == 1) value = " A ";
        else value = " G ";
        return value;
    }
}
