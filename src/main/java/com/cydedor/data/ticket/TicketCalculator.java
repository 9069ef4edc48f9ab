/*
 * Collects the settings for a ticket, then turns a stake into a CalculationResult through the
 * current CalculationRule. Callers configure the rule, regular or system mode, sigurosSystem,
 * freebet type, voucher flag and the toggled fixes, then call calculate. Each call builds a new
 * result, copies those settings into it and hands it to the rule. setRule must come before
 * calculate, because rule starts as null.
 */
package com.cydedor.data.ticket;

import com.cydedor.data.ticket.rules.CalculationRule;
import com.cydedor.data.ticket.rules.TaxAndBonusCalculationRule;
import com.cydedor.data.ticket.rules.TicketPayoutLimitRule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TicketCalculator {

    /**
     * Defaults to regular mode, so calculate calls calculateTicket until setSystemTicket is
     * called.
     */
    private boolean systemMode = false;

    private List<Integer> fixes = new ArrayList<>();

    private CalculationRule rule;

    /**
     * Seeds the result's quota, but only when it is positive.
     */
    private double sigurosSystem;

    /**
     * Replaced on each calculate, so getResult returns null before the first call.
     */
    private CalculationResult result;

    TaxAndBonusCalculationRule taxAndBonusCalculationRule;

    TicketPayoutLimitRule ticketPayoutLimitRule;

    private String freebetType;

    private boolean isVoucherPayment;

    @Inject
    public TicketCalculator(TaxAndBonusCalculationRule taxAndBonusCalculationRule, TicketPayoutLimitRule ticketPayoutLimitRule){
        this.taxAndBonusCalculationRule = taxAndBonusCalculationRule;
        this.ticketPayoutLimitRule = ticketPayoutLimitRule;
    }

    public CalculationResult calculate(double bruto){

        result = new CalculationResult();
        result.brutoPayin = bruto;
        // Only the count of fixes is passed on, not the list.
        result.fixes = fixes.size();
        // For example, 3.5 is kept, while 0 or -1 becomes 0. Both rules shown here overwrite quota
        // anyway.
        result.quota = sigurosSystem > 0 ? sigurosSystem : 0;
        result.freebetType = freebetType;
        result.isVoucherPayment = isVoucherPayment;

        if(systemMode){
            rule.calculateSystemTicket(bruto, result, taxAndBonusCalculationRule, ticketPayoutLimitRule);
        } else {
            rule.calculateTicket(bruto, result, taxAndBonusCalculationRule, ticketPayoutLimitRule);
        }

        return result;
    }

    public void clearFixes(){
         fixes.clear();
    }

    /**
     * Returns the live list, so changes made through it affect later calculations.
     */
    public List<Integer> getFixes(){
        return fixes;
    }

    public String getFreebetType() {
        return freebetType;
    }

    public CalculationResult getResult(){
        return result;
    }

    public double getSigurosSystem() {
        return sigurosSystem;
    }

    public Boolean getVoucherPayment() {
        return isVoucherPayment;
    }

    public void setFreebetType(String freebetType) {
        this.freebetType = freebetType;
    }

    public void setRegularTicket() {
        systemMode = false;
    }

    public void setRule(CalculationRule rule) {
        this.rule = rule;
    }

    public void setSigurosSystem(double sigurosSystem) {
        this.sigurosSystem = sigurosSystem;
    }

    public void setSystemTicket() {
        systemMode = true;
    }

    /**
     * A null argument fails when it is unboxed into the primitive field.
     */
    public void setVoucherPayment(Boolean voucherPayment) {
        isVoucherPayment = voucherPayment;
    }

    public void toggleSystem(int sys){

        if(fixes.contains(sys)){
            // remove(int) removes by index, so indexOf is needed here. Calling remove(sys)
            // directly would treat the value as a position. Example: [2,3] toggled with 3 becomes
            // [2], and then toggled with 4 becomes [2,4].
            fixes.remove(fixes.indexOf(sys));
        }else {
            fixes.add(sys);
        }
    }
}
