package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A live or virtual (VFL) ticket as the accepted-tickets API returns it and the local ticket store
 * keeps it (by fingerprint). Its rows use the bet slip shape of {@link TicketPayInRequest}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualTicket {
    /**
     * A primitive, so it is 0 when the JSON omits it.
     */
    private long time;
    /**
     * The key the local ticket store keeps this ticket under. Nothing here derives it, so it is
     * null until set.
     */
    private String fingerprint;
    private String guid;
    private BetSlipType betSlipType;
    private AcceptanceCheck acceptanceCheck;
    private String status;
    /**
     * All money values are doubles, so sums of them carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Any amount missing from the JSON reads as 0.
     */
    private double amount;
    private double taxAmount;
    private double payout;
    private double potentialPayout;
    /**
     * Jackson matches the JSON key by this exact spelling, "potentialPayouTax", taken from the
     * accessor names. Renaming the field or its accessors changes the key and leaves the value at
     * 0.
     */
    private double potentialPayouTax;
    /**
     * Matched by the exact name "netoPotentialPayout", in the same way as potentialPayouTax.
     */
    private double netoPotentialPayout;
    private double bonusPayout;
    /**
     * A String here, while VFLBetEvent uses a numeric long id.
     */
    private String id;
    /**
     * Starts empty, so a ticket without betSlipRows in the JSON still has a list. A JSON null or
     * setBetSlipRows(null) makes it null.
     */
    private List<TicketPayInRequest.BetSlipRow> betSlipRows = new ArrayList<>();

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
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

    public BetSlipType getBetSlipType() {
        return betSlipType;
    }

    public void setBetSlipType(BetSlipType betSlipType) {
        this.betSlipType = betSlipType;
    }

    public AcceptanceCheck getAcceptanceCheck() {
        return acceptanceCheck;
    }

    public void setAcceptanceCheck(AcceptanceCheck acceptanceCheck) {
        this.acceptanceCheck = acceptanceCheck;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getPayout() {
        return payout;
    }

    public void setPayout(double payout) {
        this.payout = payout;
    }

    public double getPotentialPayout() {
        return potentialPayout;
    }

    public void setPotentialPayout(double potentialPayout) {
        this.potentialPayout = potentialPayout;
    }

    public double getPotentialPayouTax() {
        return potentialPayouTax;
    }

    public void setPotentialPayouTax(double potentialPayouTax) {
        this.potentialPayouTax = potentialPayouTax;
    }

    public double getNetoPotentialPayout() {
        return netoPotentialPayout;
    }

    public void setNetoPotentialPayout(double netoPotentialPayout) {
        this.netoPotentialPayout = netoPotentialPayout;
    }

    public double getBonusPayout() {
        return bonusPayout;
    }

    public void setBonusPayout(double bonusPayout) {
        this.bonusPayout = bonusPayout;
    }

    public List<TicketPayInRequest.BetSlipRow> getBetSlipRows() {
        return betSlipRows;
    }

    public void setBetSlipRows(List<TicketPayInRequest.BetSlipRow> betSlipRows) {
        this.betSlipRows = betSlipRows;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
