package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a Paystack call: the status, the page to continue on, and the limits when a payout
 * is refused.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaystackResponse {

    private String status;
    /**
     * Bound to the key redirectURL, with the same case as in the Directa deposit answer.
     */
    private String redirectURL;
    /**
     * The three limits are doubles, so each reads as 0.0 when the answer leaves it out. A missing
     * limit therefore looks the same as a limit of zero.
     */
    private double payoutLimit;
    private double requiredAmountForBet;
    private double reservationDailyLimit;
    private String message;

    public double getPayoutLimit() {
        return payoutLimit;
    }

    public String getRedirectURL() {
        return redirectURL;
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

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
