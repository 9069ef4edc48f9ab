/*
 * Holds a bet slip as Jackson binds it from JSON. It covers stake and per-combination amounts,
 * bonus, tax and payout figures, identifiers, and status and type strings. It also nests objects
 * for extra ticket data, the list of bet rows, lotto details and system details. Jackson creates
 * it with the implicit no-argument constructor and then calls the setters. Any field whose key is
 * absent keeps its Java default: null for objects and strings, 0 or 0.0 for numbers, and true for
 * playable. Unknown keys are ignored, and no value is computed here; totals and payouts are stored
 * exactly as received.
 */
package com.cydedor.dto.mybets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyBetSlipResponse {

    /**
     * Null when the JSON has no additionalTicketDetails object, so callers that read draw data
     * must check it first.
     */
    private AdditionalTicketDetails additionalTicketDetails;
    /**
     * Money and odd values are doubles, so 0.1 plus 0.2 gives 0.30000000000000004 rather than 0.3.
     * Any rounding has to happen where these values are formatted or compared.
     */
    private double amount;
    private double amountPerCombination;
    /**
     * Holds the bet rows in the order Jackson builds the list, and is null if the key is missing.
     * The getter returns this same list, so edits made through it change this slip.
     */
    private List<BetRowDetail> betRowDetails;
    private double bonus;
    private double cashOutPayout;
    /**
     * A missing key leaves 0, so a 0 here does not by itself show that zero combinations were
     * sent.
     */
    private int combinationNumber;
    private int currencyId;
    private String jackpotCode;
    /**
     * This is an int here, while MyBetsRequest keeps lcMemberId as a long. Under Jackson's default
     * settings, a JSON number beyond the int range fails to bind.
     */
    private int lcMemberId;
    /**
     * The JSON key is taken from the accessor names getLotoTicketDetails and setLotoTicketDetails,
     * so it is lotoTicketDetails. Renaming the accessors to another spelling would stop this field
     * from binding.
     */
    private LottoTicketDetails lotoTicketDetails;
    /**
     * The same key rule applies as for lotoTicketDetails: the accessor names set the JSON key to
     * lotoTicketType.
     */
    private String lotoTicketType;
    private double maxBonus;
    private double maxPotentialPayment;
    private double minBonus;
    private double minPotentialPayment;
    private int numberOfRows;
    private String payInBonusType;
    /**
     * Held as a long and passed through without conversion; a missing key reads as 0.
     */
    private long payInTime;
    private String payoutType;
    /**
     * Stored as sent. Nothing here checks it against potentialPayment, taxPotentialPayment or the
     * bonus fields.
     */
    private double potentialNetoPayment;
    private double potentialPayment;
    private double potentialPaymentWithoutBonus;
    private String predefinedTicketType;
    private double realPayment;
    private String systemDescription;
    /**
     * Null when the slip has no systemDetails object in the JSON.
     */
    private SystemDetails systemDetails;
    private double taxAmount;
    private double taxPayment;
    private double taxPotentialPayment;
    /**
     * ticketId is text, while tid and uberTicketId are longs. The three come from separate keys,
     * and none is derived from another.
     */
    private String ticketId;
    private String ticketStatus;
    private String ticketType;
    private long tid;
    /**
     * Stored as received rather than computed from the row odds in betRowDetails.
     */
    private double totalOdd;
    private long uberTicketId;
    /**
     * Starts as true, so a slip whose JSON omits playable counts as playable. Only an explicit
     * false, set through setPlayable, turns it off.
     */
    private boolean playable = true;

    public AdditionalTicketDetails getAdditionalTicketDetails() {
        return additionalTicketDetails;
    }

    public double getAmount() {
        return amount;
    }

    public double getAmountPerCombination() {
        return amountPerCombination;
    }

    public List<BetRowDetail> getBetRowDetails() {
        return betRowDetails;
    }

    public double getBonus() {
        return bonus;
    }

    public double getCashOutPayout() {
        return cashOutPayout;
    }

    public int getCombinationNumber() {
        return combinationNumber;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public String getJackpotCode() {
        return jackpotCode;
    }

    public int getLcMemberId() {
        return lcMemberId;
    }

    public LottoTicketDetails getLotoTicketDetails() {
        return lotoTicketDetails;
    }

    public String getLotoTicketType() {
        return lotoTicketType;
    }

    public double getMaxBonus() {
        return maxBonus;
    }

    public double getMaxPotentialPayment() {
        return maxPotentialPayment;
    }

    public double getMinBonus() {
        return minBonus;
    }

    public double getMinPotentialPayment() {
        return minPotentialPayment;
    }

    public int getNumberOfRows() {
        return numberOfRows;
    }

    public String getPayInBonusType() {
        return payInBonusType;
    }

    public long getPayInTime() {
        return payInTime;
    }

    public String getPayoutType() {
        return payoutType;
    }

    public double getPotentialNetoPayment() {
        return potentialNetoPayment;
    }

    public double getPotentialPayment() {
        return potentialPayment;
    }

    public double getPotentialPaymentWithoutBonus() {
        return potentialPaymentWithoutBonus;
    }

    public String getPredefinedTicketType() {
        return predefinedTicketType;
    }

    public double getRealPayment() {
        return realPayment;
    }

    public String getSystemDescription() {
        return systemDescription;
    }

    public SystemDetails getSystemDetails() {
        return systemDetails;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getTaxPayment() {
        return taxPayment;
    }

    public double getTaxPotentialPayment() {
        return taxPotentialPayment;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getTicketType() {
        return ticketType;
    }

    public long getTid() {
        return tid;
    }

    public double getTotalOdd() {
        return totalOdd;
    }

    public long getUberTicketId() {
        return uberTicketId;
    }

    /**
     * Jackson maps this boolean is-getter to the key playable, which matches setPlayable.
     */
    public boolean isPlayable() {
        return playable;
    }

    public void setAdditionalTicketDetails(AdditionalTicketDetails additionalTicketDetails) {
        this.additionalTicketDetails = additionalTicketDetails;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountPerCombination(double amountPerCombination) {
        this.amountPerCombination = amountPerCombination;
    }

    /**
     * Stores the given list reference as it is; passing null clears the rows.
     */
    public void setBetRowDetails(List<BetRowDetail> betRowDetails) {
        this.betRowDetails = betRowDetails;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public void setCashOutPayout(double cashOutPayout) {
        this.cashOutPayout = cashOutPayout;
    }

    public void setCombinationNumber(int combinationNumber) {
        this.combinationNumber = combinationNumber;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public void setJackpotCode(String jackpotCode) {
        this.jackpotCode = jackpotCode;
    }

    public void setLcMemberId(int lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setLotoTicketDetails(LottoTicketDetails lotoTicketDetails) {
        this.lotoTicketDetails = lotoTicketDetails;
    }

    public void setLotoTicketType(String lotoTicketType) {
        this.lotoTicketType = lotoTicketType;
    }

    public void setMaxBonus(double maxBonus) {
        this.maxBonus = maxBonus;
    }

    public void setMaxPotentialPayment(double maxPotentialPayment) {
        this.maxPotentialPayment = maxPotentialPayment;
    }

    public void setMinBonus(double minBonus) {
        this.minBonus = minBonus;
    }

    public void setMinPotentialPayment(double minPotentialPayment) {
        this.minPotentialPayment = minPotentialPayment;
    }

    public void setNumberOfRows(int numberOfRows) {
        this.numberOfRows = numberOfRows;
    }

    public void setPayInBonusType(String payInBonusType) {
        this.payInBonusType = payInBonusType;
    }

    public void setPayInTime(long payInTime) {
        this.payInTime = payInTime;
    }

    public void setPayoutType(String payoutType) {
        this.payoutType = payoutType;
    }

    public void setPlayable(boolean playable) {
        this.playable = playable;
    }

    public void setPotentialNetoPayment(double potentialNetoPayment) {
        this.potentialNetoPayment = potentialNetoPayment;
    }

    public void setPotentialPayment(double potentialPayment) {
        this.potentialPayment = potentialPayment;
    }

    public void setPotentialPaymentWithoutBonus(double potentialPaymentWithoutBonus) {
        this.potentialPaymentWithoutBonus = potentialPaymentWithoutBonus;
    }

    public void setPredefinedTicketType(String predefinedTicketType) {
        this.predefinedTicketType = predefinedTicketType;
    }

    public void setRealPayment(double realPayment) {
        this.realPayment = realPayment;
    }

    public void setSystemDescription(String systemDescription) {
        this.systemDescription = systemDescription;
    }

    public void setSystemDetails(SystemDetails systemDetails) {
        this.systemDetails = systemDetails;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxPayment(double taxPayment) {
        this.taxPayment = taxPayment;
    }

    public void setTaxPotentialPayment(double taxPotentialPayment) {
        this.taxPotentialPayment = taxPotentialPayment;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTotalOdd(double totalOdd) {
        this.totalOdd = totalOdd;
    }

    public void setUberTicketId(long uberTicketId) {
        this.uberTicketId = uberTicketId;
    }
}
