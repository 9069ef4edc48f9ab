package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to cancelling a casino (omega) bonus: its status and the server's message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OmegaDeactivationResponse {

    /**
     * Both values are kept as the text received, and each stays null when its key is absent.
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
