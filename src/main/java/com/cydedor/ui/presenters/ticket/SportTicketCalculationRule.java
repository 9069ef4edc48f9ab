/*
 * Computes a sports ticket's figures into a shared CalculationResult from the draft ticket's rows
 * and the application settings. For a single ticket it multiplies the rows' odds, asks the bonus
 * rule for a percent, applies the pay-in and payout tax rules and then the row-count limit. For a
 * system ticket it sums a supplied list of combination odds instead. calculateTicket reads the
 * draft ticket, so it needs the two-argument constructor, and calculateSystemTicket fills the win
 * only after setSystemCombinationsAndQuotas has been called.
 */
package com.cydedor.ui.presenters.ticket;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.features.Pair;
import com.cydedor.ui.presenters.ticket.rules.BonusCalculationRule;
import com.cydedor.ui.presenters.ticket.rules.CalculationRule;
import com.cydedor.ui.presenters.ticket.rules.TaxInRule;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;
import com.cydedor.ui.utils.LimitCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class SportTicketCalculationRule extends CalculationRule {
    private DraftTicket draftTicket;
    /**
     * First is the number of combinations, second the odds of each combination; it stays null
     * until the setter is called.
     */
    private Pair<Integer, List<Double>> systemCombinationsAndQuotas;
    private ApplicationSettingsFeature settingsFeature;

    public SportTicketCalculationRule(ApplicationSettingsFeature settingsFeature){
        this.settingsFeature = settingsFeature;

    }

    public SportTicketCalculationRule(DraftTicket ticket, ApplicationSettingsFeature settingsFeature){
        this.draftTicket = ticket;
        this.settingsFeature = settingsFeature;
    }

    @Override
    public void calculateTicket(double bruto, CalculationResult result, BonusCalculationRule bonusRule, TaxInRule inRule, TaxOutRule outRule) {
        // The pay-in percent is taken from settings on every call, before the pay-in tax is
        // computed.
        inRule.setPercent(settingsFeature.getSettings().getKenijaTaxInPercent());
        result.brutoPayin = bruto;
        result.payinTax = inRule.calculateTaxAmount(result);
        // The net amount that the odds multiply into the win.
        double stake = result.brutoPayin - result.payinTax;
        result.quota = 1;
        for(MatchRow row : draftTicket.getRows()) {
            // Each row uses its new value when it is present and non-zero, else the base value,
            // rounded up to two decimals before multiplying; e.g. 1.234 and 2.001 become 1.24 and
            // 2.01, giving 2.4924.
            if(row.getBettingSubGameValueNew() != null && row.getBettingSubGameValueNew() != 0.0) {
                result.quota *= BigDecimal.valueOf(row.getBettingSubGameValueNew()).setScale(2, RoundingMode.CEILING).doubleValue();
            } else {
                result.quota *= BigDecimal.valueOf(row.getBettingSubGameValue()).setScale(2, RoundingMode.CEILING).doubleValue();
            }
        }
        result.bonusPercent = bonusRule.calculateBonus(draftTicket);
        // The bonus uses the unrounded product, before the quota is rounded below.
        result.bonus = (result.brutoPayin - result.payinTax) * result.quota * result.bonusPercent;
        double quota = result.quota;
        // Rounds to cents, so 2.4924 gives 2.49.
        result.quota = Math.round(quota * 100) / 100.0;
        if(settingsFeature.getSettings().isKenijaParametarX()){
            quota = result.quota;
            // Chosen by the variant flag: either (small * q + medium) / (large * q) from the
            // settings coefficients, or a fixed value from settings.
            result.quotaCorrection= settingsFeature.getSettings().getKenijaParametar2Varijanta1() ? (settingsFeature.getSettings().getKenijaKoeficijentMali() * quota + settingsFeature.getSettings().getKenijaKoeficijentSrednji()) / (settingsFeature.getSettings().getKenijaKoeficijentVeliki() * quota)
                    : settingsFeature.getSettings().getKenijaParametar2Varijanta2Value();
            result.quota = Math.round(quota * 100.0)/100.0;
        }

        result.win = result.quota * stake;

        if(settingsFeature.getSettings().getKenijaTaxBonus()){
            result.extraBonus += 0;
        }
        // Taxed after win and bonus are set but before a NET freebet takes the stake off, so the
        // tax sees the full win.
        result.payoutTax = outRule.calculateTaxAmount(result);
        if("NET".equals(result.freebetType)){
            result.win -= stake;
        }
        result.payout = result.win + result.bonus + result.extraBonus - result.payoutTax;
        // A single ticket counts as one combination.
        result.combinations = 1;
        result.rowNumber = draftTicket.getRows().size();
        // The limits depend on the row count and are applied to payout and win last.
        result.payout = LimitCalculator.applyLimit(result.rowNumber, result.payout);
        result.win = LimitCalculator.applyLimit(result.rowNumber, result.win);

    }

    @Override
    public void calculateSystemTicket(double bruto, CalculationResult result, BonusCalculationRule bonusRule, TaxInRule inRule, TaxOutRule outRule) {
        result.brutoPayin = bruto;
        result.payinTax = inRule.calculateTaxAmount(result);
        if(systemCombinationsAndQuotas != null) {
            result.combinations = systemCombinationsAndQuotas.getFirst();
            result.quota = 0;
            result.win = 0;
            // The net stake is split evenly; e.g. net 90 over 3 combinations with odds 2.0, 3.0
            // and 4.5 is 30 each, a win of 60 + 90 + 135 = 285.
            double stakePerCombination = (result.brutoPayin - result.payinTax) / systemCombinationsAndQuotas.getFirst();
            for (double quota : systemCombinationsAndQuotas.getSecond()) {
                result.win += quota * stakePerCombination;
            }
            // The win is rounded to cents before the payout tax reads it.
            result.win = Math.round(result.win * 100) / 100.0;

            if(settingsFeature.getSettings().getKenijaTaxBonus()){
                result.extraBonus += 0;
            }

            result.payoutTax = outRule.calculateTaxAmount(result);
            // result.bonus is not computed in this path, so whatever it already holds is added.
            result.payout = result.win + result.bonus + result.extraBonus - result.payoutTax;
        }
        // Runs even without combinations, in which case only the row count and the limit are
        // applied.
        result.rowNumber = draftTicket.getRows().size();
        result.payout = LimitCalculator.applyLimit(result.rowNumber, result.payout);
        // Here the net stake comes off the payout after the limit, and win keeps it.
        if("NET".equals(result.freebetType)){
            result.payout -= result.brutoPayin - result.payinTax;
        }
        result.win = LimitCalculator.applyLimit(result.rowNumber, result.win);

    }

    public void setSystemCombinationsAndQuotas(Pair<Integer, List<Double>> combinationsAndQuotas){
        this.systemCombinationsAndQuotas = combinationsAndQuotas;
    }

}
