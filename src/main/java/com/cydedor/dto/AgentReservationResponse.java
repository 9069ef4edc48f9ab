package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of an agent reservation, with the amount the user may still reserve.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentReservationResponse {

    private String status;
    private String message;
    /**
     * Boxed, so an absent limit is null, not 0; unboxing it without a check throws
     * NullPointerException.
     */
    private Double allowedCumulativeAmount;

    public Double getAllowedCumulativeAmount() {
        return allowedCumulativeAmount;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setAllowedCumulativeAmount(Double allowedCumulativeAmount) {
        this.allowedCumulativeAmount = allowedCumulativeAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
