/*
 * Jackson-bound response body for a shared ticket. It holds identifying fields (id, code, name,
 * type, status, round and user ids), stake and payout limits, row counts, a total odd and the rows
 * as ShareRow entries. Every accessor reads or writes one field with no checks or derived values,
 * and JSON properties beyond these fields are dropped on read because unknown properties are
 * ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareTicketResponse {
    private String code;
    /**
     * Bound through MozzartDateObject rather than as a plain number, unlike lastChangeTime, which
     * is kept as a raw long.
     */
    private MozzartDateObject creationTime;
    /**
     * fixRows and totalRows are stored as sent; nothing here checks them against each other or
     * against the size of matches.
     */
    private int fixRows;
    /**
     * Bound as a nested object and left null when the JSON omits it.
     */
    private Groupation groupation;
    private long id;
    /**
     * The field is named isCalculated, but its accessors are isCalculated() and setCalculated(),
     * so under Jackson's default bean naming the JSON property is "calculated".
     */
    private boolean isCalculated;
    private long lastChangeTime;
    /**
     * Rows arrive under the property name matches; no list is created for it, unlike in
     * ShareTicket, so it stays null when the JSON omits it.
     */
    private ArrayList<ShareRow> matches;
    /**
     * None of the amount limits is ordered against another, so a min may exceed its max; an absent
     * property leaves 0.0.
     */
    private double maxAmountPerSum;
    private double maxPayInAmount;
    private double maxPayOutAmount;
    private double minPayInAmount;
    private double minPayOutAmount;
    private String name;
    /**
     * The four pay-in and pay-out flags are separate booleans, so for either side fixed and
     * flexible may both be true or both false.
     */
    private boolean payInFixed;
    private boolean payInFlexible;
    private boolean payOutFixed;
    private boolean payOutFlexible;
    private int roundId;
    private String status;
    /**
     * Taken as sent; it is not computed from the odds of the rows in matches.
     */
    private double totalOdd;
    private int totalRows;
    private String type;
    private int userId;

    public String getCode() {
        return this.code;
    }

    public MozzartDateObject getCreationTime() {
        return this.creationTime;
    }

    public int getFixRows() {
        return this.fixRows;
    }

    public Groupation getGroupation() {
        return this.groupation;
    }

    public long getId() {
        return this.id;
    }

    public long getLastChangeTime() {
        return this.lastChangeTime;
    }

    public ArrayList<ShareRow> getMatches() {
        return this.matches;
    }

    public double getMaxAmountPerSum() {
        return this.maxAmountPerSum;
    }

    public double getMaxPayInAmount() {
        return this.maxPayInAmount;
    }

    public double getMaxPayOutAmount() {
        return this.maxPayOutAmount;
    }

    public double getMinPayInAmount() {
        return this.minPayInAmount;
    }

    public double getMinPayOutAmount() {
        return this.minPayOutAmount;
    }

    public String getName() {
        return this.name;
    }

    public int getRoundId() {
        return this.roundId;
    }

    public String getStatus() {
        return this.status;
    }

    public double getTotalOdd() {
        return this.totalOdd;
    }

    public int getTotalRows() {
        return this.totalRows;
    }

    public String getType() {
        return this.type;
    }

    public int getUserId() {
        return this.userId;
    }

    public boolean isCalculated() {
        return this.isCalculated;
    }

    public boolean isPayInFixed() {
        return this.payInFixed;
    }

    public boolean isPayInFlexible() {
        return this.payInFlexible;
    }

    public boolean isPayOutFixed() {
        return this.payOutFixed;
    }

    public boolean isPayOutFlexible() {
        return this.payOutFlexible;
    }

    public void setCalculated(boolean isCalculated) {
        this.isCalculated = isCalculated;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreationTime(MozzartDateObject creationTime) {
        this.creationTime = creationTime;
    }

    public void setFixRows(int fixRows) {
        this.fixRows = fixRows;
    }

    public void setGroupation(Groupation groupation) {
        this.groupation = groupation;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastChangeTime(long lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setMatches(ArrayList<ShareRow> matches) {
        this.matches = matches;
    }

    public void setMaxAmountPerSum(double maxAmountPerSum) {
        this.maxAmountPerSum = maxAmountPerSum;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPayInFixed(boolean payInFixed) {
        this.payInFixed = payInFixed;
    }

    public void setPayInFlexible(boolean payInFlexible) {
        this.payInFlexible = payInFlexible;
    }

    public void setPayOutFixed(boolean payOutFixed) {
        this.payOutFixed = payOutFixed;
    }

    public void setPayOutFlexible(boolean payOutFlexible) {
        this.payOutFlexible = payOutFlexible;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalOdd(double totalOdd) {
        this.totalOdd = totalOdd;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
