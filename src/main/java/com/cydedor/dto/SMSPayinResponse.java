package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a voucher (SMS) deposit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SMSPayinResponse {

    /**
     * Only the status is read; any other field of the answer is dropped.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
