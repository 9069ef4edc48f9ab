/*
 * Calculates payouts for lotto tickets, taking the quota either from the game's odd-value table
 * indexed by the number of picks or from a selected subgame's coefficient. calculateTicket handles
 * a plain ticket and calculateSystemTicket a system ticket built from the chosen subsystems, where
 * TicketUtils supplies the win and the combination count. Both set the stake and payin tax first,
 * then the quota, then the payout, and take the payout tax last; a NET freebet removes the taxed
 * stake from the payout. setSubgame changes which branch later calculations take.
 */
package com.cydedor.ui.presenters.ticket;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.LottoSubgame;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.ui.presenters.ticket.rules.BonusCalculationRule;
import com.cydedor.ui.presenters.ticket.rules.CalculationRule;
import com.cydedor.ui.presenters.ticket.rules.TaxInRule;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;
import com.cydedor.ui.utils.TicketUtils;

import java.util.ArrayList;
import java.util.List;

public class LottoTicketCalculationRule extends CalculationRule {
   private ApplicationSettingsFeature settingsFeature;
    private LottoOffer game;
    private List<Integer> combination;
    private final List<Integer> subsystems;
    private LottoSubgame subgame;

    public LottoTicketCalculationRule(ApplicationSettingsFeature settingsFeature, LottoOffer game, ArrayList<Integer> combination, ArrayList<Integer> subsystems, LottoSubgame subgame) {

        this.settingsFeature = settingsFeature;
        this.game = game;
        this.combination = combination;
        this.subsystems = subsystems;
        this.subgame = subgame;
    }


    @Override
    public void calculateTicket(double stake, CalculationResult result, BonusCalculationRule bonusCalculationRule, TaxInRule taxInRule, TaxOutRule taxOutRule) {
        result.brutoPayin = stake;

        result.payinTax = taxInRule.calculateTaxAmount(result);

        // The pick count is capped at the table size, so with 5 entries and 7 picks the last
        // entry (index 4) is read.
        if (combination.size() > 0) {
            int combinationSize = combination.size();
            if (combinationSize > game.getOddValues().size()){
                combinationSize = game.getOddValues().size();
            }

            // Odd values are indexed by pick count minus one, so 3 picks read index 2.
            result.quota = game.getOddValues().get(combinationSize - 1).getValue();
            result.rowNumber = combination.size();
        } else {
            // With no picks, a subgame's coefficient becomes the quota for one row; without a
            // subgame the quota is 0 and rowNumber is left as it was.
            if (subgame != null){
                result.quota = subgame.getCoefficient();
                result.rowNumber = 1;
            } else {
                result.quota = 0;
            }
        }

        // The bonus rule is called with null, and its result acts as a multiplier: a bonus of 0.05
        // raises the payout by 5%.
        result.bonus = bonusCalculationRule.calculateBonus(null);

        // A pre-tax payout is stored before the tax-out rule runs, and is then recomputed with the
        // payout tax subtracted.
        result.payout = (result.brutoPayin - result.payinTax) * result.quota * (1 + result.bonus);

        result.extraBonus = 0;

        result.payoutTax = taxOutRule.calculateTaxAmount(result);

        result.payout = (result.brutoPayin - result.payinTax) * result.quota * (1 + result.bonus) + result.extraBonus - result.payoutTax;

        // For a NET freebet the taxed stake is taken off: a stake of 10, no tax, a quota of 4 and
        // no bonus give 40, which is reduced to 30.
        if ("NET".equals(result.freebetType)){
            result.payout = result.payout - (result.brutoPayin - result.payinTax);
        }
        result.combinations = 1;
    }

    @Override
    public void calculateSystemTicket(double stake, CalculationResult result, BonusCalculationRule bonusCalculationRule, TaxInRule taxInRule, TaxOutRule taxOutRule) {
        result.brutoPayin = stake;

        // The payin tax is floored to two decimals, so 1.237 becomes 1.23.
        result.payinTax = Math.floor(taxInRule.calculateTaxAmount(result) * 100)/100;

        if (subgame == null){
            // With exactly one subsystem, its size selects the odd value; otherwise a single pick
            // reads the first entry and no picks give a quota of 0.
            if (subsystems.size() == 1) {
                int system = subsystems.get(0);
                result.quota = game.getOddValues().get(system - 1).getValue();
            } else if (combination.size() == 0) {
                result.quota = 0;
            } else if (combination.size() == 1){
                result.quota = game.getOddValues().get(combination.size() - 1).getValue();
            }

            // The maximum win comes from TicketUtils, using the fixes, picks, subsystems and taxed
            // stake; result.bonus is not recalculated here and keeps its current value.
            result.win = TicketUtils.getMaxPotentialPayment(game, result.fixes, combination, subsystems, result.brutoPayin - result.payinTax, result, taxOutRule);

            result.extraBonus = 0;

            result.payoutTax = taxOutRule.calculateTaxAmount(result);

            result.payout = result.win + result.bonus + result.extraBonus - result.payoutTax;

            if ("NET".equals(result.freebetType)){
                result.payout = result.payout - (result.brutoPayin - result.payinTax);
            }
            result.combinations = TicketUtils.calculateNumberOfCombinations(combination, subsystems, 0);

            result.selectedSystems = subsystems;
            result.rowNumber = combination.size();
        } else {

            // A subgame ticket is one row at the subgame's coefficient, and the pre-tax payout is
            // stored as the win before the tax-out rule runs.
            result.quota = subgame.getCoefficient();

            result.rowNumber = 1;

            result.payout = ((result.brutoPayin - result.payinTax))
                    * result.quota
                    *( 1 + result.bonus);
            result.win = result.payout;

            result.extraBonus += 0;

            result.payoutTax = taxOutRule.calculateTaxAmount(result);

            result.payout = ((result.brutoPayin - result.payinTax))
                    * result.quota
                    *( 1 + result.bonus)
                    - result.payoutTax;

            if ("NET".equals(result.freebetType)){
                result.payout = result.payout - (result.brutoPayin - result.payinTax);
            }
            result.combinations = 1;
        }

    }

    /**
     * Replaces the subgame, which switches branches: in the system calculation null uses the picks
     * and subsystems and any other value uses the coefficient, while the plain calculation reads
     * it only when there are no picks.
     */
    public void setSubgame(LottoSubgame game) {
        this.subgame = game;
    }
}
