package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a Directa payout, with the reservation limit when the payout exceeds it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayoutDirectaResponse {

    private String status;
    private double reservationLimit;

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
}
