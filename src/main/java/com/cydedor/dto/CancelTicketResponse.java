package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a ticket cancellation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CancelTicketResponse {

    /**
     * Both fields are free text; a body without them leaves null.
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
