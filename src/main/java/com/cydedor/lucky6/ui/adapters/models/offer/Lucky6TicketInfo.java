/*
 * Value object summarising a ticket for display: quota, row count, stake, payout, new-draw flag,
 * calculation result and ball count, each set and read through plain accessors. equals, hashCode
 * and toString use only quota, numRows and amount, so two infos that differ only in payout, flag,
 * result or ball count compare equal.
 */
package com.cydedor.lucky6.ui.adapters.models.offer;

import com.cydedor.common.ticket.CalculationResult;

public class Lucky6TicketInfo{

    private double quota = 0;
    /**
     * No setter exists, so every instance keeps one row.
     */
    private int numRows = 1;
    private double amount;

    private double payout;

    private boolean newDraw;

    private CalculationResult calculationResult;
    private int numberOfBalls;

    public double getQuota() {
        return quota;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public int getNumRows() {
        return numRows;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the same runtime class means a subclass instance never equals a plain
        // Lucky6TicketInfo.
        if (o == null || getClass() != o.getClass()) return false;

        Lucky6TicketInfo that = (Lucky6TicketInfo) o;

        if (Double.compare(that.quota, quota) != 0) return false;
        if (numRows != that.numRows) return false;
        return amount == that.amount;
    }

    @Override
    public int hashCode() {
        // Folds each double's 64 bits into an int by XORing the high and low halves, and chains
        // the three fields with multiplier 31.
        int result;
        long temp;
        temp = Double.doubleToLongBits(quota);
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + numRows;
        temp = Double.doubleToLongBits(amount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Lucky6TicketInfo{" +
                "quota=" + quota +
                ", numRows=" + numRows +
                ", amount=" + amount +
                '}';
    }

    public void setNewDraw(boolean newDraw) {
        this.newDraw = newDraw;
    }

    public boolean isNewDraw() {
        return newDraw;
    }

    public double getPayout() {
        return payout;
    }

    public void setPayout(double payout) {
        this.payout = payout;
    }

    public void setCalculationResult(CalculationResult calculationResult) {
        this.calculationResult = calculationResult;
    }

    public CalculationResult getCalculationResult() {
        return calculationResult;
    }

    public void setNumberOfBalls(int numberOfBalls) {
        this.numberOfBalls = numberOfBalls;
    }

    public int getNumberOfBalls() {
        return numberOfBalls;
    }
}
