package com.cydedor.dto.ticket.virtual;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;
import java.util.List;

/**
 * A live-bet or virtual bet slip as the ticket status endpoints return it. The amounts are plain
 * numbers; time is the pay-in time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetSlipDTO {

    /**
     * These amounts are primitive doubles, so a key missing from the JSON reads as 0 and cannot be
     * told apart from a real zero.
     */
    private double amount;
    private String betSlipType;
    /**
     * Jackson fills this from the JSON value. It stays null when the key is absent.
     */
    private Calendar time;
    private double payout;
    private double payoutTax;
    private double taxAmount;
    private double potentialPayout;
    /**
     * Stays null when the response has no rows key, because nothing here initialises the list.
     */
    private List<BetSlipRow> betSlipRows;
    private String acceptanceCheck;
    private double bonusPayout;
    private String fingerprint;
    private String guid;
    private double netoPotentialPayout;
    /**
     * The property name as spelled is the JSON key Jackson binds, so renaming these accessors
     * changes which key is read.
     */
    private double potentialPayouTax;
    private String status;
    /**
     * Pins the key to upper-case "ID". Without it, Jackson would derive the name "id" from
     * getID/setID and the value in the response would not be bound.
     */
    @JsonProperty("ID")
    private String ID;

    public double getAmount() {
        return amount;
    }

    public List<BetSlipRow> getBetSlipRows() {
        return betSlipRows;
    }

    public String getBetSlipType() {
        return betSlipType;
    }

    public double getPayout() {
        return payout;
    }

    public double getPayoutTax() {
        return payoutTax;
    }

    public double getPotentialPayout() {
        return potentialPayout;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public Calendar getTime() {
        return time;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBetSlipRows(List<BetSlipRow> betSlipRows) {
        this.betSlipRows = betSlipRows;
    }

    public void setBetSlipType(String betSlipType) {
        this.betSlipType = betSlipType;
    }

    public void setPayout(double payout) {
        this.payout = payout;
    }

    public void setPayoutTax(double payoutTax) {
        this.payoutTax = payoutTax;
    }

    public void setPotentialPayout(double potentialPayout) {
        this.potentialPayout = potentialPayout;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTime(Calendar time) {
        this.time = time;
    }

    public String getAcceptanceCheck() {
        return acceptanceCheck;
    }

    public void setAcceptanceCheck(String acceptanceCheck) {
        this.acceptanceCheck = acceptanceCheck;
    }

    public double getBonusPayout() {
        return bonusPayout;
    }

    public void setBonusPayout(double bonusPayout) {
        this.bonusPayout = bonusPayout;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public double getNetoPotentialPayout() {
        return netoPotentialPayout;
    }

    public void setNetoPotentialPayout(double netoPotentialPayout) {
        this.netoPotentialPayout = netoPotentialPayout;
    }

    public double getPotentialPayouTax() {
        return potentialPayouTax;
    }

    public void setPotentialPayouTax(double potentialPayouTax) {
        this.potentialPayouTax = potentialPayouTax;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
