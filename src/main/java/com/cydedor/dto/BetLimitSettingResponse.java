/*
 * Wraps the result of setting a bet limit: a status string, a valid-from timestamp and the current
 * limit nested as a BetLimitResponse, all bound from JSON with unknown properties ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetLimitSettingResponse {
    /**
     * Left null when the JSON omits it, so callers need to check before reading its fields.
     */
    private BetLimitResponse currentBetLimit;
    private String status;
    private MozzartDateObject validFrom;

    public BetLimitSettingResponse() {
    }

    public BetLimitResponse getCurrentBetLimit() {
        return currentBetLimit;
    }

    public String getStatus() {
        return status;
    }

    public MozzartDateObject getValidFrom() {
        return validFrom;
    }

    public void setCurrentBetLimit(BetLimitResponse currentBetLimit) {
        this.currentBetLimit = currentBetLimit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValidFrom(MozzartDateObject validFrom) {
        this.validFrom = validFrom;
    }
}
