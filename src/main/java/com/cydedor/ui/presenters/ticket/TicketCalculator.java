/*
 * Front end for ticket calculation that keeps the mode, the selected fixes, the odds seed and the
 * freebet type between calls. On calculate it builds a fresh CalculationResult, seeds it and hands
 * it to the current CalculationRule together with the injected tax and bonus rules. The rule can
 * be swapped with setRule between calculations.
 */
package com.cydedor.ui.presenters.ticket;

import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.ui.presenters.ticket.rules.BonusCalculationRule;
import com.cydedor.ui.presenters.ticket.rules.CalculationRule;
import com.cydedor.ui.presenters.ticket.rules.TaxInRule;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TicketCalculator {
    /**
     * Package-visible so that the members injector can assign it.
     */
    @Inject TaxInRule inRule;
    @Inject TaxOutRule outRule;
    @Inject BonusCalculationRule bonusCalculationRule;
    private CalculationResult result;
    private boolean systemMode = false;
    private List<Integer> fixes = new ArrayList<>();
    private CalculationRule rule;
    private double sigurosSystem;
    private String freebetType;


    public TicketCalculator(CalculationRule rule, WolfgangApplicationComponent wolfgangApplicationComponent){
        this.rule = rule;
        // Fills the three injected rule fields, which calculate needs.
        wolfgangApplicationComponent.inject(this);
    }

    public CalculationResult calculate(double payinBruto){

        // A new result on each call, so nothing carries over from the previous calculation.
        result = new CalculationResult();
        result.brutoPayin = payinBruto;
        result.fixes = fixes.size();
        // Seeded with the system odds when they are positive, else 0; the rules may overwrite it.
        result.quota = sigurosSystem > 0 ? sigurosSystem : 0;
        result.freebetType = freebetType;
        if(systemMode) {
            rule.calculateSystemTicket(payinBruto, result, bonusCalculationRule, inRule, outRule);
        } else {
            rule.calculateTicket(payinBruto, result, bonusCalculationRule, inRule, outRule);
        }
        return result;
    }



    public void setRegularTicket(){
        systemMode = false;
    }
    public void setSystemTicket(){
        systemMode = true;
    }
    /**
     * Toggles membership: with [3], passing 3 gives [] and passing 5 gives [3, 5]. Integer.valueOf
     * makes remove work by value rather than by index.
     */
    public void toggleSystem(int newSelectedFixes){
        if(fixes.contains(newSelectedFixes)){
            fixes.remove(Integer.valueOf(newSelectedFixes));
        } else {
            fixes.add(newSelectedFixes);
        }
    }

    /**
     * Returns the live list, so a caller's changes alter the fixes count of the next calculation.
     */
    public List<Integer> getFixes() {
        return fixes;
    }

    public void setRule(CalculationRule rule) {
        this.rule = rule;
    }


    public void setSigurosSystem(double sigurosSystem) {
        this.sigurosSystem = sigurosSystem;
    }

    public double getSigurosSystem() {
        return sigurosSystem;
    }

    public void setFreebetType(String freebetType) {
        this.freebetType = freebetType;
    }
}
