/*
 * Computes a virtual ticket's single-bet figures from bet-slip rows: odds product, net stake, win,
 * payout tax and payout, with no bonus. It also flags whether any row's event has already started.
 * The system-ticket path leaves the result untouched.
 */
package com.cydedor.ui.presenters.ticket;

import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.ui.presenters.ticket.rules.BonusCalculationRule;
import com.cydedor.ui.presenters.ticket.rules.CalculationRule;
import com.cydedor.ui.presenters.ticket.rules.TaxInRule;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;

import java.util.ArrayList;
import java.util.Date;

public class VirtualTicketCalculationRule extends CalculationRule {
    ArrayList<TicketPayInRequest.BetSlipRow> betSlipRows;

    public VirtualTicketCalculationRule(ArrayList<TicketPayInRequest.BetSlipRow> rows){
        this.betSlipRows = rows;
    }

    @Override
    public void calculateTicket(double bruto, CalculationResult result, BonusCalculationRule bonusRule, TaxInRule inRule, TaxOutRule outRule) {
        result.brutoPayin = bruto;
        result.payinTax = inRule.calculateTaxAmount(result);
        // Product of every row's odd; with no rows it is 1, so the win equals the net stake.
        result.quota = calculateQuota();
        // A zero percent, so the bonus comes to 0.
        result.bonusPercent = 0;
        result.bonus = (result.brutoPayin - result.payinTax) * result.quota * result.bonusPercent;
        result.win = (result.brutoPayin - result.payinTax) * result.quota;
        result.extraBonus+=0;
        result.payoutTax = outRule.calculateTaxAmount(result);
        result.payout = result.win + result.bonus + result.extraBonus - result.payoutTax;
        // A NET freebet takes the net stake off the payout after tax, while win keeps it.
        if("NET".equals(result.freebetType)){
            result.payout -= result.brutoPayin - result.payinTax;
        }

        result.combinations = 1;
        result.rowNumber = betSlipRows.size();

        // One timestamp is used for every row.
        Date now = new Date();

        for(int i = 0; i < betSlipRows.size(); i++){
            // Stops at the first row whose start time is before now; this loop only ever sets the
            // flag to true and never clears it.
            if(now.after(betSlipRows.get(i).getEvent().getStartTime())){
                result.areAnyRowsStarted = true;
                break;
            }
        }

    }

    @Override
    public void calculateSystemTicket(double bruto, CalculationResult result, BonusCalculationRule bonusRule, TaxInRule inRule, TaxOutRule outRule) {

    }

    private double calculateQuota(){
        double quota = 1;
        for(TicketPayInRequest.BetSlipRow row : betSlipRows){
            quota *= row.getOdd().getValue();
        }
        return quota;
    }
}
