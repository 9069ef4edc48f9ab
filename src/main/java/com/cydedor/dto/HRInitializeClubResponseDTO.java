package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a club initialisation or club data edit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HRInitializeClubResponseDTO {

    /**
     * Null when the answer holds no status. Any other property is ignored.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
