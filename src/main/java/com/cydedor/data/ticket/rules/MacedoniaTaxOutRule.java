/*
 * Flat 15% payout tax on the inherited taxable amount, left unrounded. A win of 200 with no bonus,
 * payin 50 and no payin tax gives 150 × 0.15 = 22.5.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.ticket.CalculationResult;

public class MacedoniaTaxOutRule extends TaxOutRule{

    @Override
    public double calculateTaxAmount(CalculationResult calculationResult) {
        final double taxableWin = getTaxableAmount(calculationResult);
        final double taxAmount = taxableWin * 0.15;
        return taxAmount;
    }
}
