package com.cydedor.ui.presenters.ticket.rules;

import com.cydedor.ui.presenters.ticket.CalculationResult;

public class KenijaTaxOutRule extends TaxOutRule {
    @Override
    public double calculateTaxAmount(CalculationResult result) {
        // Profit over the net stake, including extraBonus. It is floored at zero, so a loss gives
        // no tax.
        double taxableAmount = result.win + result.bonus + result.extraBonus - (result.brutoPayin - result.payinTax);
        return Math.max(0, taxableAmount * 0.2);
    }
}
