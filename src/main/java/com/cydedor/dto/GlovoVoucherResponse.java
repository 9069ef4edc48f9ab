package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a Glovo voucher deposit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GlovoVoucherResponse {

    /**
     * Left null when the JSON has no status. Unknown properties are skipped rather than failing
     * the parse.
     */
    private String status;
    /**
     * errorCode and errorMessage stay null unless the answer carries them.
     */
    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getStatus() {
        return status;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
