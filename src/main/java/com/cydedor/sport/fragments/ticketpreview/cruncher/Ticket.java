/*
 * Holds the data of one ticket: an amount, its rows of odds, the systems with their text
 * description, and payment, tax and status values. Only some fields have accessors here; the rest
 * show up only through toString. Identity rests on the id alone, which both equals and hashCode
 * use.
 */
package com.cydedor.sport.fragments.ticketpreview.cruncher;

import com.cydedor.support.TicketSystem;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Ticket implements Serializable {

    private String id;
    private Double amount;
    private List<TicketRow> rows;
    private List<TicketSystem> systems;
    private Integer sumId;
    private String systemDescription;
    /**
     * Stays at 1 until a caller sets it; nothing in this class computes it.
     */
    private int combinationNumber = 1;

    private Integer lcMemberId;
    private String ticketId;
    private Long tid;
    private Integer roundId;
    private Date time;
    private Integer currencyId;
    private Double taxAmount;
    private Double administrativeTax;
    private Double realPayment;
    private Double potentialPayment;
    private Double minPotentialPayment;
    private Double taxPayment;
    private String status;
    private Long voucherId;
    private boolean isLiveBet;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public List<TicketRow> getRows() {
        return rows;
    }

    public void setRows(List<TicketRow> rows) {
        this.rows = rows;
    }

    /**
     * Creates and stores an empty list on the first call when none is set, so callers never get
     * null and can add to the returned list. A null passed to setSystems is replaced the same way.
     */
    public List<TicketSystem> getSystems() {
        if(systems == null) {
            this.systems = new ArrayList<TicketSystem>();
        }
        return systems;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through the ticket.
     */
    public void setSystems(List<TicketSystem> systems) {
        this.systems = systems;
    }

    public Integer getSumId() {
        return sumId;
    }

    public void setSumId(Integer sumId) {
        this.sumId = sumId;
    }

    public String getSystemDescription() {
        return systemDescription;
    }

    public void setSystemDescription(String systemDescription) {
        this.systemDescription = systemDescription;
    }

    public int getCombinationNumber() {
        return combinationNumber;
    }

    public void setCombinationNumber(int combinationNumber) {
        this.combinationNumber = combinationNumber;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only the id, matching equals; a null id gives 31.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Ticket other = (Ticket) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Prints every field, with the nested rows and systems rendered by their own toString.
        return "Ticket [id=" + id + ", amount=" + amount + ", rows=" + rows
                + ", systems=" + systems + ", sumId=" + sumId
                + ", systemDescription=" + systemDescription
                + ", combinationNumber=" + combinationNumber
                + ", lcMemberId=" + lcMemberId + ", ticketId=" + ticketId
                + ", tid=" + tid + ", roundId=" + roundId + ", time=" + time
                + ", currencyId=" + currencyId + ", taxAmount=" + taxAmount
                + ", administrativeTax=" + administrativeTax
                + ", realPayment=" + realPayment + ", potentialPayment="
                + potentialPayment + ", minPotentialPayment="
                + minPotentialPayment + ", taxPayment=" + taxPayment
                + ", status=" + status + ", voucherId=" + voucherId
                + ", isLiveBet=" + isLiveBet + "]";
    }




}
