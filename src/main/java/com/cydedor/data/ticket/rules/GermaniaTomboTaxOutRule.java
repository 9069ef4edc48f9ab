/*
 * Changes only the taxable amount fed to the Germania bands: the win minus the net stake (gross
 * payin less payin tax), ignoring bonus and floored at zero.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.ticket.CalculationResult;

public class GermaniaTomboTaxOutRule extends GermaniaTaxOutRule{

    @Override
    public double getTaxableAmount(CalculationResult calculationResult) {
        final double taxableWin = calculationResult.win - (calculationResult.brutoPayin - calculationResult.payinTax);
        if (taxableWin < 0) {
            return 0;
        }
        return taxableWin;
    }
}
