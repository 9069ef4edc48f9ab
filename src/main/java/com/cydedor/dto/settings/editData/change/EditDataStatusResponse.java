package com.cydedor.dto.settings.editData.change;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a personal data change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditDataStatusResponse {

    /**
     * A response without status binds as false, the same as a failed change.
     */
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
