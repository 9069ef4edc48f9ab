/*
 * Charges neither pay-in nor payout tax, so the whole rounded payout total counts as taxable and
 * nothing is deducted from it.
 */
package com.cydedor.livebet.ticket.calculation;

public class SerbiaDataCalculator extends TicketDataCalculator {

    @Override
    public double getPayInTaxPercent() {
        return 0;
    }

    @Override
    public double getPayOutTaxAmount() {
        return 0;
    }

    @Override
    public double getTaxableAmount() {
        return ticketData.getPayoutTotal();
    }
}
