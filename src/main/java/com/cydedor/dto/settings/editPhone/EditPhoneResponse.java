package com.cydedor.dto.settings.editPhone;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a phone number change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditPhoneResponse {

    /**
     * Primitive boolean, so a response without status reads as false, the same as a refused
     * change.
     */
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
