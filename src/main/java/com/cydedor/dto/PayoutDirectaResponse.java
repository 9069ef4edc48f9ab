package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a Directa payout, with the reservation limit when the payout exceeds it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayoutDirectaResponse {

    private String status;
    /**
     * Because this is a double, a missing limit reads as 0.0 and cannot be told apart from a limit
     * of zero.
     */
    private double reservationLimit;
    private String errorMessage;
    /**
     * Bound to the key redirectUrl, not redirectURL as in the Directa deposit answer.
     */
    private String redirectUrl;

    public double getReservationLimit() {
        return reservationLimit;
    }

    public String getStatus() {
        return status;
    }

    public void setReservationLimit(double reservationLimit) {
        this.reservationLimit = reservationLimit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
