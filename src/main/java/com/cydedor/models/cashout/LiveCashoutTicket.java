/*
 * Models one bet slip as returned for live cash-out: stake, payouts, tax, statuses and the list of
 * BetSlipRow entries, each pairing an event with its chosen Odd. Jackson creates it with the
 * no-argument constructor, fills it through the setters and drops any JSON property it has no
 * setter for. Missing numeric fields stay zero, and missing strings or a missing row list stay
 * null. The class defines no equals or hashCode, so two tickets compare equal only when they are
 * the same object.
 */
package com.cydedor.models.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveCashoutTicket {
    private String acceptanceCheck;
    /**
     * amount and cashOutPayout are double, while the other money fields are long, so only these
     * two keep a fractional part.
     */
    private double amount;
    private String betSlipType;
    private long bonusPayout;
    private double cashOutPayout;
    private String cashoutStatus;
    private long id;
    private String jackPotCode;
    private long payout;
    /**
     * Spelled potentialPayouTax; Jackson derives the JSON name from the getter and setter, so the
     * incoming property must use this same spelling to be read.
     */
    private long potentialPayouTax;
    private long potentialPayout;
    /**
     * Null, not an empty list, when the JSON has no rows; the setter stores the given list
     * reference and the getter returns it unchanged.
     */
    private List<BetSlipRow> rows;
    private String status;
    private long taxAmount;
    private long tid;
    private long time;

    public LiveCashoutTicket() {
    }

    public String getAcceptanceCheck() {
        return acceptanceCheck;
    }

    public double getAmount() {
        return amount;
    }

    public String getBetSlipType() {
        return betSlipType;
    }

    public long getBonusPayout() {
        return bonusPayout;
    }

    public double getCashOutPayout() {
        return cashOutPayout;
    }

    public String getCashoutStatus() {
        return cashoutStatus;
    }

    public long getId() {
        return id;
    }

    public String getJackPotCode() {
        return jackPotCode;
    }

    public long getPayout() {
        return payout;
    }

    public long getPotentialPayouTax() {
        return potentialPayouTax;
    }

    public long getPotentialPayout() {
        return potentialPayout;
    }

    public List<BetSlipRow> getRows() {
        return rows;
    }

    public String getStatus() {
        return status;
    }

    public long getTaxAmount() {
        return taxAmount;
    }

    public long getTid() {
        return tid;
    }

    public long getTime() {
        return time;
    }

    public void setAcceptanceCheck(String acceptanceCheck) {
        this.acceptanceCheck = acceptanceCheck;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBetSlipType(String betSlipType) {
        this.betSlipType = betSlipType;
    }

    public void setBonusPayout(long bonusPayout) {
        this.bonusPayout = bonusPayout;
    }

    public void setCashOutPayout(double cashOutPayout) {
        this.cashOutPayout = cashOutPayout;
    }

    public void setCashoutStatus(String cashoutStatus) {
        this.cashoutStatus = cashoutStatus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJackPotCode(String jackPotCode) {
        this.jackPotCode = jackPotCode;
    }

    public void setPayout(long payout) {
        this.payout = payout;
    }

    public void setPotentialPayouTax(long potentialPayouTax) {
        this.potentialPayouTax = potentialPayouTax;
    }

    public void setPotentialPayout(long potentialPayout) {
        this.potentialPayout = potentialPayout;
    }

    public void setRows(List<BetSlipRow> rows) {
        this.rows = rows;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxAmount(long taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
