/*
 * Sets the pay-in tax percent to zero and taxes the payout in brackets over getTaxableAmount. That
 * amount subtracts the pay-in, less five percent, from the rounded payout total held in the
 * inherited ticketData.
 */
package com.cydedor.livebet.ticket.calculation;

public class GermaniaDataCalculator extends TicketDataCalculator {

    private double payInTaxPercentForPayout = 0.05;

    @Override
    public double getPayInTaxPercent() {
        return 0;
    }

    @Override
    public double getPayOutTaxAmount() {
        double payout = getTaxableAmount();
        double taxedValue;

        // Progressive tax brackets over the taxable amount
        if (Double.compare(payout, 10000) < 0) {
            taxedValue = 0.1 * payout;
        } else if (Double.compare(payout, 30000) < 0) {
            // A taxable amount of exactly 10000 lands here and is taxed 1000, the same as the
            // first bracket would give, so the brackets join without a jump.
            taxedValue = 0.1 * 10000;
            taxedValue += 0.15 * (payout - 10000);
        } else if (Double.compare(payout, 500000) < 0) {
            // Example: a taxable amount of 40000 gives 1000 + 3000 + 0.2 × 10000 = 6000.
            taxedValue = 0.1 * 10000;
            taxedValue += 0.15 * 20000;
            taxedValue += 0.2 * (payout - 30000);
        } else {
            taxedValue = 0.1 * 10000;
            taxedValue += 0.15 * 20000;
            taxedValue += 0.2 * 470000;
            taxedValue += 0.3 * (payout - 500000);
        }

        return taxedValue;
    }

    @Override
    public double getTaxableAmount() {
        // Example: a payout of 1000 with a pay-in of 100 gives 1000 - (100 - 5) = 905.
        return ticketData.getPayoutTotal() - (ticketData.getPayInAmount() - ticketData.getPayInAmount() * payInTaxPercentForPayout);
    }
}
