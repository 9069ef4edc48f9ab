/*
 * Builds a TicketData snapshot from the values given to the setters and the CustomCalculationRule,
 * deriving pay-in tax, payout, bonus and payout tax in a fixed chain. All setters, including
 * setRule, must be called before calculateTicketData. Subclasses can override the two tax getters.
 * getTaxableAmount reads the last snapshot, so it is only usable after a calculation. Example:
 * amount 100, pay-in percent 0, quota 2.5, bonus 0.1 and a rule bonus of 1 give a payout of 250, a
 * bonus of 25 and a total of 275.
 */
package com.cydedor.livebet.ticket.calculation;

import com.cydedor.livebet.ticket.TicketData;
import com.cydedor.livebet.ticket.rules.CustomCalculationRule;

public class TicketDataCalculator {

    /**
     * Null until calculateTicketData runs; it is replaced with a new object on each call.
     */
    protected TicketData ticketData;
    private double quota;
    private double amount;
    private double bonus;
    private int numberOfPairs;
    private CustomCalculationRule rule;

    public double getPayInTaxPercent() {
        return 0;
    }

    public double getPayOutTaxAmount() {
       return 0;
    }

    public double getTaxableAmount() {
        return ticketData.getPayoutTotal();
    }

    public void setNumberOfPairs(int numberOfPairs) {
        this.numberOfPairs = numberOfPairs;
    }

    public TicketData calculateTicketData() {
        ticketData = new TicketData();
        ticketData.setNumberOfPairs(numberOfPairs);
        ticketData.setQuota(quota);
        ticketData.setBonus(bonus);

        ticketData.setPayInAmount(amount);
        ticketData.setPayInTax(getPayInTaxPercent() * rule.getSpecificPayInTaxPercent());
        ticketData.setPayInAfterPayInTax(amount - amount * getPayInTaxPercent());

        // The stake after pay-in tax, not the raw amount, is multiplied by the quota.
        ticketData.setPayOutBeforeBonus(ticketData.getPayInAfterPayInTax() * quota);
        ticketData.setBonusAmount(ticketData.getPayOutBeforeBonus() * bonus * rule.getSpecificBonusAmount());
        ticketData.setPayoutTotal(ticketData.getPayOutBeforeBonus() + ticketData.getBonusAmount());

        // This getter can read the ticketData fields already set above, such as the payout total.
        ticketData.setPayOutTotalTaxed(getPayOutTaxAmount());
        ticketData.setPayOutTotalAfterTax(ticketData.getPayoutTotal() - ticketData.getPayOutTotalTaxed());

        return ticketData;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public void setPayInAmount(double amount) {
        this.amount = amount;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public void setRule(CustomCalculationRule rule) {
        this.rule = rule;
    }
}
