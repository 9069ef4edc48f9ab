package com.cydedor;

import java.util.List;

/**
 * The figures a ticket preview shows for the stake entered: gross payin and its tax, the total
 * quota, the payout before bonus, the bonus, the payout tax, the number of combinations and, for a
 * system ticket, the chosen systems. The screens and their adapters fill it; all amounts start at
 * zero and the combination count at one.
 */
public class TicketCalculation {

    /**
     * Amounts are doubles, so sums of them can carry binary rounding; format them before showing.
     */
    private double brutoPayinAmount;
    private double payinTaxProcent;
    private double payinTaxAmountProcent;
    private double quota;
    private double payoutBrutoWithoutBonus;
    private double bonusAmount;
    private double payoutTaxProcent;
    private double payoutTaxAmountProcent;
    /**
     * One, so that a plain ticket counts as a single combination even before anything is set.
     */
    private long combinationNumber = 1;
    private boolean isSystem;
    /**
     * Null until setSystem is called. The getter hands back the stored list itself, and the setter
     * keeps the caller's list, so later changes to it show here.
     */
    private List<Integer> system;

    public double getBrutoPayinAmount() {
        return brutoPayinAmount;
    }

    public void setBrutoPayinAmount(double brutoPayinAmount) {
        this.brutoPayinAmount = brutoPayinAmount;
    }

    /** The payin tax as an amount. */
    public double getPayinTaxProcent() {
        return payinTaxProcent;
    }

    public void setPayinTaxProcent(double payinTaxProcent) {
        this.payinTaxProcent = payinTaxProcent;
    }

    /** The payin tax rate. */
    public double getPayinTaxAmountProcent() {
        return payinTaxAmountProcent;
    }

    public void setPayinTaxAmountProcent(double payinTaxAmountProcent) {
        this.payinTaxAmountProcent = payinTaxAmountProcent;
    }

    public double getQuota() {
        return quota;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public double getPayoutBrutoWithoutBonus() {
        return payoutBrutoWithoutBonus;
    }

    public void setPayoutBrutoWithoutBonus(double payoutBrutoWithoutBonus) {
        this.payoutBrutoWithoutBonus = payoutBrutoWithoutBonus;
    }

    public double getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public double getPayoutTaxProcent() {
        return payoutTaxProcent;
    }

    public void setPayoutTaxProcent(double payoutTaxProcent) {
        this.payoutTaxProcent = payoutTaxProcent;
    }

    public double getPayoutTaxAmountProcent() {
        return payoutTaxAmountProcent;
    }

    public void setPayoutTaxAmountProcent(double payoutTaxAmountProcent) {
        this.payoutTaxAmountProcent = payoutTaxAmountProcent;
    }

    public long getCombinationNumber() {
        return combinationNumber;
    }

    public void setCombinationNumber(long combinationNumber) {
        this.combinationNumber = combinationNumber;
    }

    public boolean isSystem() {
        return isSystem;
    }

    /**
     * The flag's setter is setIsSystem; setSystem sets the list of chosen systems instead.
     */
    public void setIsSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    public List<Integer> getSystem() {
        return system;
    }

    public void setSystem(List<Integer> system) {
        this.system = system;
    }
}
