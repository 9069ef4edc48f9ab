package com.cydedor.dto.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Whether the account has been confirmed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfirmedAccountResponseDTO {

    /**
     * A primitive boolean: a key missing from the answer reads as false, the same as "not
     * confirmed".
     */
    private boolean confirmed;
    /**
     * Passed through as the server sends it.
     */
    private String status;

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
