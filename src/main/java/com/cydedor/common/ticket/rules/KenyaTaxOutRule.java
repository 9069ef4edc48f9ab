package com.cydedor.common.ticket.rules;

import com.cydedor.common.ticket.CalculationResult;

public class KenyaTaxOutRule extends TaxOutRule {

    public KenyaTaxOutRule() {
        super();
    }

    public double calculateTaxAmount(CalculationResult result) {
        // Clears extraBonus on the passed result before use, so it never adds to the tax and the
        // caller sees it reset.
        result.extraBonus = 0;
        // Twenty percent of the net gain, floored at zero, so a loss gives no tax.
        return Math.max(0, (result.win + result.bonus + result.extraBonus - (result.brutoPayin - result.payinTax)) * 0.2);

    }

}
