package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A winning tier of a played predefined (jackpot) round: tickets with this many winning rows and
 * what each of them pays.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedCalculation {

    /**
     * Primitive fields: a tier missing from the JSON reads as 0 rows and a payout of 0.0, not as
     * null.
     */
    private int numberOfWinningRows;
    private double payoutPerTicket;

    public int getNumberOfWinningRows() {
        return numberOfWinningRows;
    }

    public void setNumberOfWinningRows(int numberOfWinningRows) {
        this.numberOfWinningRows = numberOfWinningRows;
    }

    public double getPayoutPerTicket() {
        return payoutPerTicket;
    }

    public void setPayoutPerTicket(double payoutPerTicket) {
        this.payoutPerTicket = payoutPerTicket;
    }
}
