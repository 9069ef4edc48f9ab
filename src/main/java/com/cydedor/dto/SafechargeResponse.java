package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a Safecharge call, with the limits when a payout is refused.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SafechargeResponse {

    private String status;
    private double payoutLimit;
    private double requiredAmountForBet;
    private double reservationDailyLimit;

    public double getPayoutLimit() {
        return payoutLimit;
    }

    public double getRequiredAmountForBet() {
        return requiredAmountForBet;
    }

    public double getReservationDailyLimit() {
        return reservationDailyLimit;
    }

    public String getStatus() {
        return status;
    }

    public void setPayoutLimit(double payoutLimit) {
        this.payoutLimit = payoutLimit;
    }

    public void setRequiredAmountForBet(double requiredAmountForBet) {
        this.requiredAmountForBet = requiredAmountForBet;
    }

    public void setReservationDailyLimit(double reservationDailyLimit) {
        this.reservationDailyLimit = reservationDailyLimit;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
