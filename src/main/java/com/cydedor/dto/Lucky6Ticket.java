/*
 * Holds a Lucky6 ticket that Jackson fills through the default constructor and setters, ignoring
 * unknown JSON properties: id, time, stake and tax amounts, payout figures, bet slip type and
 * rows.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6Ticket {

    /**
     * There is no equals or hashCode, so two tickets compare by identity even when they carry the
     * same id.
     */
    private long id;
    private long time;
    private double amount;
    private double taxAmount;
    private double payout;
    /**
     * The field and accessor names spell potentialPayouTax, so the JSON property Jackson binds
     * through them has that same spelling.
     */
    private double potentialPayouTax;
    private double potentialPayout;
    private String betSlipType;

    /**
     * Has no initializer, so it stays null until setBetSlipRows runs, and getBetSlipRows returns
     * the stored list itself rather than a copy.
     */
    private List<Lucky6BetSlipRow> betSlipRows;

    public double getAmount() {
        return amount;
    }

    public List<Lucky6BetSlipRow> getBetSlipRows() {
        return betSlipRows;
    }

    public String getBetSlipType() {
        return betSlipType;
    }

    public long getId() {
        return id;
    }

    public double getPayout() {
        return payout;
    }

    public double getPotentialPayouTax() {
        return potentialPayouTax;
    }

    public double getPotentialPayout() {
        return potentialPayout;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public long getTime() {
        return time;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBetSlipRows(List<Lucky6BetSlipRow> betSlipRows) {
        this.betSlipRows = betSlipRows;
    }

    public void setBetSlipType(String betSlipType) {
        this.betSlipType = betSlipType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPayout(double payout) {
        this.payout = payout;
    }

    public void setPotentialPayouTax(double potentialPayouTax) {
        this.potentialPayouTax = potentialPayouTax;
    }

    public void setPotentialPayout(double potentialPayout) {
        this.potentialPayout = potentialPayout;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
