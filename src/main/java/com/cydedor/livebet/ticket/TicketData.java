/*
 * Carries a ticket's computed figures: pay-in, pay-in tax, quota, bonus and payout values, each
 * set from outside by a calculator. The three payout totals are stored raw but rounded to two
 * decimals, half up, every time they are read. The other getters return the stored value
 * unchanged.
 */
package com.cydedor.livebet.ticket;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TicketData {

    private double payOutBeforeBonus;
    private double payOutTotalAfterTax;
    private double payOutTotalTaxed;
    private double payoutTotal;
    private double payInAmount;
    private double quota;
    private double payInTax;
    private double payInAfterPayInTax;
    private int numberOfPairs;
    private double bonus;
    private double bonusAmount;

    public double getPayOutBeforeBonus() {
        return payOutBeforeBonus;
    }

    public void setPayOutBeforeBonus(double payOutBeforBonus) {
        this.payOutBeforeBonus = payOutBeforBonus;
    }

    public double getPayInAmount() {
        return payInAmount;
    }

    public void setPayInAmount(double payInAmount) {
        this.payInAmount = payInAmount;
    }

    public double getPayInTax() {
        return payInTax;
    }

    public void setPayInTax(double payInTax) {
        this.payInTax = payInTax;
    }

    public double getPayInAfterPayInTax() {
        return payInAfterPayInTax;
    }

    public void setPayInAfterPayInTax(double payInAfterPayInTax) {
        this.payInAfterPayInTax = payInAfterPayInTax;
    }

    public double getQuota() {
        return quota;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public void setBonusAmount(double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public double getBonusAmount() {
        return bonusAmount;

    }

    public void setPayoutTotal(double payoutTotal) {
        this.payoutTotal = payoutTotal;
    }

    /**
     * Rounding happens on each read, so a calculator that reads this total works with the
     * two-decimal value rather than the raw one.
     */
    public double getPayoutTotal() {
        return round(payoutTotal, 2);
    }

    public void setPayOutTotalTaxed(double payOutTaxed) {
        this.payOutTotalTaxed = payOutTaxed;
    }

    public double getPayOutTotalTaxed() {
        return round(payOutTotalTaxed, 2);
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public void setPayOutTotalAfterTax(double payOutAfterTax) {
        this.payOutTotalAfterTax = payOutAfterTax;
    }

    public int getNumberOfPairs() {
        return numberOfPairs;
    }

    public void setNumberOfPairs(int numberOfPairs) {
        this.numberOfPairs = numberOfPairs;
    }

    public double getPayOutTotalAfterTax() {
        return round(payOutTotalAfterTax, 2);
    }

    /**
     * The BigDecimal is built from the exact binary value of the double, not from its decimal
     * text. A value just under a half can therefore round down: 2.675 is held as 2.67499999…, so
     * it gives 2.67.
     */
    private double round(double longValue, int decimals) {
        BigDecimal bigDecimal = new BigDecimal(longValue);
        return bigDecimal.setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

}
