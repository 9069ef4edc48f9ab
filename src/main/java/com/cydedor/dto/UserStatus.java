package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Whether the account is confirmed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserStatus {

    /**
     * Boxed, so a missing status stays null rather than false.
     */
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
