/*
 * Taxes ten percent of the payout total less the pay-in after pay-in tax. For example, a payout of
 * 500 with a net pay-in of 100 gives 40.
 */
package com.cydedor.livebet.ticket.calculation;

public class MacedoniaDataCalculator extends TicketDataCalculator {

    @Override
    public double getPayOutTaxAmount() {
        return  0.1 * getTaxableAmount();
    }

    @Override
    public double getTaxableAmount() {
        return ticketData.getPayoutTotal() - ticketData.getPayInAfterPayInTax();
    }
}
