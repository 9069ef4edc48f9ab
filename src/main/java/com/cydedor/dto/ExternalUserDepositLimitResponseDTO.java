package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a deposit limit call, with the limit now in force when there is one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalUserDepositLimitResponseDTO {

    private String responseStatus;
    private String errorMessage;
    /**
     * Null when the answer carries no limit, as when none is in force; check responseStatus before
     * reading it.
     */
    private UserDepositLimitResponseDto depositLimit;

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public UserDepositLimitResponseDto getDepositLimit() {
        return depositLimit;
    }

    public void setDepositLimit(UserDepositLimitResponseDto depositLimit) {
        this.depositLimit = depositLimit;
    }
}
