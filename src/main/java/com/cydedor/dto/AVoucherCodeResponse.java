package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to an A-voucher code request: the status and, on failure, the message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AVoucherCodeResponse {

    /**
     * Unknown fields in the answer are skipped, so only status and message are read.
     */
    private String status;
    private String message;

    public String getStatus() {
        return status;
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
