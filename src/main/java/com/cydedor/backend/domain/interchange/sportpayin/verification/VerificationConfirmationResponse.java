package com.cydedor.backend.domain.interchange.sportpayin.verification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The answer to a verification confirmation.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VerificationConfirmationResponse {
    /**
     * Status and message are plain text with no fixed set of values in this class. Either one
     * stays null when absent from the JSON.
     */
    private String status;
    private String statusMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VerificationConfirmationResponse that = (VerificationConfirmationResponse) o;
        // Equal when both texts match, with nulls counting as equal.
        return Objects.equals(status, that.status) && Objects.equals(statusMessage, that.statusMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, statusMessage);
    }

    @Override
    public String toString() {
        return "VerificationConfirmationResponse{"
                + "status=" + status
                + ", statusMessage=" + statusMessage
                + "}";
    }
}
