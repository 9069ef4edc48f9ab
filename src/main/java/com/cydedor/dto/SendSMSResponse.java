package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a verification SMS request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SendSMSResponse {

    /**
     * Only the status is read; other fields of the answer are dropped.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
