/*
 * Holds a predefined ticket as read from JSON: id, type, description, row counts, its matches,
 * pay-in and pay-out limits, total odd, round id and, for played rounds, creation time and
 * calculation results. Unknown JSON properties are skipped. Identity rests on id alone, because
 * equals and hashCode both use only it. Tickets that share an id therefore collapse into one entry
 * in hash sets and maps, even if their matches or amounts differ.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.cydedor.models.adapters.MozzartDateObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedTicket {

    private String description;
    private String id;
    private PredefinedTicketType ticketType;
    private int fixRows;
    private int totalRows;
    /**
     * Starts as an empty list, so getMatches returns a usable list when the JSON has no matches
     * property. setMatches replaces this reference rather than copying the list it is given.
     */
    private ArrayList<PredefinedMatch> matches = new ArrayList<>();
    private double minPayOutAmount;
    private double maxPayOutAmount;
    private double fixedPayOutAmount;
    private double minPayInAmount;
    private double maxPayInAmount;
    private double fixedPayInAmount;
    private double totalOdd;
    private long roundId;
    // A played round's ticket (the round results): when it was made and its winning tiers.
    private MozzartDateObject ticketCreationTime;
    /**
     * Also starts empty, so a ticket read without calculation results yields an empty list rather
     * than null.
     */
    private List<PredefinedCalculation> calculationResult = new ArrayList<>();
    /**
     * Jackson neither reads nor writes this field, so it only changes through setNearestMatchTime
     * and is 0 until that is called.
     */
    @JsonIgnore
    private long nearestMatchTime;

    /**
     * Compares ids only and handles null: two tickets with null ids are equal. Because getClass
     * must match exactly, an instance of a subclass never equals a plain PredefinedTicket.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PredefinedTicket that = (PredefinedTicket) o;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    public String getDescription() {
        return description;
    }

    public int getFixRows() {
        return fixRows;
    }

    public double getFixedPayInAmount() {
        return fixedPayInAmount;
    }

    public double getFixedPayOutAmount() {
        return fixedPayOutAmount;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the live list, so adding to it or removing from it changes this ticket.
     */
    public ArrayList<PredefinedMatch> getMatches() {
        return matches;
    }

    public double getMaxPayInAmount() {
        return maxPayInAmount;
    }

    public double getMaxPayOutAmount() {
        return maxPayOutAmount;
    }

    public double getMinPayInAmount() {
        return minPayInAmount;
    }

    public double getMinPayOutAmount() {
        return minPayOutAmount;
    }

    public long getNearestMatchTime() {
        return nearestMatchTime;
    }

    public long getRoundId() {
        return roundId;
    }

    public MozzartDateObject getTicketCreationTime() {
        return ticketCreationTime;
    }

    public void setTicketCreationTime(MozzartDateObject ticketCreationTime) {
        this.ticketCreationTime = ticketCreationTime;
    }

    public List<PredefinedCalculation> getCalculationResult() {
        return calculationResult;
    }

    public void setCalculationResult(List<PredefinedCalculation> calculationResult) {
        this.calculationResult = calculationResult;
    }

    public PredefinedTicketType getTicketType() {
        return ticketType;
    }

    public double getTotalOdd() {
        return totalOdd;
    }

    public int getTotalRows() {
        return totalRows;
    }

    /**
     * Uses id alone to stay consistent with equals, which ignores every other field. The id must
     * therefore not change while the ticket sits in a hash set or map.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFixRows(int fixRows) {
        this.fixRows = fixRows;
    }

    public void setFixedPayInAmount(double fixedPayInAmount) {
        this.fixedPayInAmount = fixedPayInAmount;
    }

    public void setFixedPayOutAmount(double fixedPayOutAmount) {
        this.fixedPayOutAmount = fixedPayOutAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatches(ArrayList<PredefinedMatch> matches) {
        this.matches = matches;
    }

    public void setMaxPayInAmount(double maxPayInAmount) {
        this.maxPayInAmount = maxPayInAmount;
    }

    public void setMaxPayOutAmount(double maxPayOutAmount) {
        this.maxPayOutAmount = maxPayOutAmount;
    }

    public void setMinPayInAmount(double minPayInAmount) {
        this.minPayInAmount = minPayInAmount;
    }

    public void setMinPayOutAmount(double minPayOutAmount) {
        this.minPayOutAmount = minPayOutAmount;
    }

    public void setNearestMatchTime(long nearestMatchTime) {
        this.nearestMatchTime = nearestMatchTime;
    }

    public void setRoundId(long roundId) {
        this.roundId = roundId;
    }

    public void setTicketType(PredefinedTicketType ticketType) {
        this.ticketType = ticketType;
    }

    public void setTotalOdd(double totalOdd) {
        this.totalOdd = totalOdd;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
