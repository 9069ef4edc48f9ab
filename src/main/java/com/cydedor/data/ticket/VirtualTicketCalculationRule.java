package com.cydedor.data.ticket;

import com.cydedor.data.ticket.rules.CalculationRule;
import com.cydedor.data.ticket.rules.TaxAndBonusCalculationRule;
import com.cydedor.data.ticket.rules.TicketPayoutLimitRule;
import com.cydedor.dto.TicketPayInRequest;

import java.util.ArrayList;
import java.util.Date;

/**
 * Prices virtual tickets from bet slip rows as one combination, with tax looked up under the "VFL"
 * category. Both the system and the regular path run the same steps. First the payin tax comes
 * from the tax explanation, then the quota is the product of the row odds and bonus is forced to
 * 0. Win, payout tax and payout follow, a "NET" freebet deducts the stake, and finally any row
 * whose event has already started is flagged.
 */
public class VirtualTicketCalculationRule extends CalculationRule {

    ArrayList<TicketPayInRequest.BetSlipRow> betSlipRows;

    public VirtualTicketCalculationRule(ArrayList<TicketPayInRequest.BetSlipRow> betSlipRows) {
        this.betSlipRows = betSlipRows;
    }

    /**
     * Multiplies the odds of every row, for example 1.5 × 2.0 = 3.0. With no rows it returns 1,
     * unlike the live rule, which maps 1 to 0.
     */
    private double calculateQuota() {
        double quota = 1;
        for(TicketPayInRequest.BetSlipRow row: betSlipRows){
            quota *= row.getOdd().getValue();
        }
        return quota;
    }

    @Override
    public void calculateSystemTicket(double bruto, CalculationResult result, TaxAndBonusCalculationRule taxAndBonusCalculationRule, TicketPayoutLimitRule ticketPayoutLimitRule) {
        result.brutoPayin = bruto;
        result.taxInExplanation = taxAndBonusCalculationRule.calculateTaxPayinJson(result, "VFL");
        // Without an explanation, payinTax keeps its earlier value (0 on a fresh result).
        if (result.taxInExplanation != null) {
            result.payinTax = result.taxInExplanation.getTaxPayin();
        }
        result.quota = calculateQuota();
        // A zero bonus percentage makes bonus always 0 on this path.
        result.bonusPercent = 0;
        result.bonus = (result.brutoPayin - result.payinTax) * result.quota * result.bonusPercent;
        // Example: 100 stake, 5 payin tax and quota 3 give a win of 285.
        result.win = (result.brutoPayin - result.payinTax) * result.quota;
        result.payoutTax = taxAndBonusCalculationRule.calculateTaxOut(result, "VFL");
        result.payout = result.win + result.bonus - result.payoutTax;

        // The stake is subtracted, so 285 becomes 185. Writing "NET".equals first means a null
        // freebetType is simply not matched.
        if("NET".equals(result.freebetType))
            result.payout -= result.brutoPayin;

        result.combinations = 1;
        result.rowNumber = betSlipRows.size();

        // Stops at the first row whose start time is already past. With no rows, or with none
        // started, the flag stays as it was (false on a fresh result).
        Date currentTime = new Date();
        for(int i = 0; i < betSlipRows.size(); i++) {
            if(currentTime.after(betSlipRows.get(i).getEvent().getStartTime())){
                result.areAnyRowsStarted = true;
                break;
            }
        }
    }

    /**
     * Performs the same steps as the system path above.
     */
    @Override
    public void calculateTicket(double bruto, CalculationResult result, TaxAndBonusCalculationRule taxAndBonusCalculationRule, TicketPayoutLimitRule ticketPayoutLimitRule) {

        result.brutoPayin = bruto;
        result.taxInExplanation = taxAndBonusCalculationRule.calculateTaxPayinJson(result, "VFL");
        if (result.taxInExplanation != null) {
            result.payinTax = result.taxInExplanation.getTaxPayin();
        }
        result.quota = calculateQuota();
        result.bonusPercent = 0;
        result.bonus = (result.brutoPayin - result.payinTax) * result.quota * result.bonusPercent;
        result.win = (result.brutoPayin - result.payinTax) * result.quota;
        result.payoutTax = taxAndBonusCalculationRule.calculateTaxOut(result, "VFL");
        result.payout = result.win + result.bonus - result.payoutTax;

        if("NET".equals(result.freebetType))
            result.payout -= result.brutoPayin;

        result.combinations = 1;
        result.rowNumber = betSlipRows.size();

        Date currentTime = new Date();
        for(int i = 0; i < betSlipRows.size(); i++) {
            if(currentTime.after(betSlipRows.get(i).getEvent().getStartTime())){
                result.areAnyRowsStarted = true;
                break;
            }
        }
    }

    /**
     * The new rows are used from the next calculation onward.
     */
    public void setBetSlipRows(ArrayList<TicketPayInRequest.BetSlipRow> betSlipRows) {
        this.betSlipRows = betSlipRows;
    }
}
