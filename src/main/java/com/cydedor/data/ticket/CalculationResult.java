/*
 * Holds the inputs and outputs of one ticket calculation as public mutable fields.
 * TicketCalculator.calculate creates a fresh instance and seeds brutoPayin, fixes, quota,
 * freebetType and isVoucherPayment. A CalculationRule then fills in tax, quota, win, bonus and
 * payout figures on the same object.
 */
package com.cydedor.data.ticket;

import com.cydedor.data.ticket.rules.TicketSplitTaxInfo;

import java.util.ArrayList;
import java.util.List;

public class CalculationResult {
    public double brutoPayin;
    public double payinTax;
    public double quota;
    public double win;
    public double bonus;
    public double bonusPercent;
    public double payoutTax;
    public long combinations;

    /**
     * Starts as an empty list, so it is never null unless reassigned. splitsInfo, by contrast,
     * starts as null.
     */
    public List<Integer> selectedSystems = new ArrayList<>();
    public double stakePerCombination;
    public int rowNumber;
    public boolean areAnyRowsStarted;
    public TaxPayinExplanation taxInExplanation;
    public TaxPayoutExplanation taxOutExplanation;
    public double payout;
    public String freebetType;
    public boolean isVoucherPayment;
    public int fixes;
    public double brutoPayout;
    public boolean isSystemPresent;

    public double ticketSplitAmount;
    public int ticketSplitCount;
    /**
     * Stays null unless some caller assigns it.
     */
    public List<TicketSplitTaxInfo> splitsInfo;

    @Override
    public String toString() {
        // Prints only a subset of the fields: stakePerCombination, freebetType, brutoPayout, fixes
        // and the split totals are not included.
        return "CalculationResult{" +
                "brutoPayin=" + brutoPayin +
                ", payinTax=" + payinTax +
                ", quota=" + quota +
                ", win=" + win +
                ", bonus=" + bonus +
                ", bonusPercent=" + bonusPercent +
                ", payoutTax=" + payoutTax +
                ", payout=" + payout +
                ", combinations=" + combinations +
                ", rowNumber=" + rowNumber +
                ", areAnyRowsStarted=" + areAnyRowsStarted +
                ", selectedSystems=" + selectedSystems +
                ", taxInExplanation=" + taxInExplanation +
                ", taxOutExplanation=" + taxOutExplanation +
                ", splitsInfo=" + splitsInfo +
                '}';
    }
}
