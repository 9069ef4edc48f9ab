package com.cydedor.dto.payments.confirmBankAccount;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to the confirmation of the user's bank account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfirmBankAccountResponse {

    /**
     * Free text; nothing here limits it to known values.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
