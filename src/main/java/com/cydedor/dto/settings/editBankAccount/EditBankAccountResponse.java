package com.cydedor.dto.settings.editBankAccount;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a bank account change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditBankAccountResponse {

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
