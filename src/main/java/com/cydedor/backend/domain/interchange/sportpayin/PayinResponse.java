package com.cydedor.backend.domain.interchange.sportpayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The answer to a sport ticket pay-in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayinResponse {
    private String status;
    /**
     * Named statusMessage here, while the live and lotto answers use message. A JSON key "message"
     * is silently skipped because unknown properties are ignored.
     */
    private String statusMessage;
    /**
     * A String, like the lotto answer's ticket id and unlike the live answer's Long.
     */
    private String ticketId;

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

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PayinResponse that = (PayinResponse) o;
        return Objects.equals(status, that.status) && Objects.equals(statusMessage, that.statusMessage) && Objects.equals(ticketId, that.ticketId);
    }

    @Override
    public int hashCode() {
        // All fields null give a hash of 29791.
        return Objects.hash(status, statusMessage, ticketId);
    }

    @Override
    public String toString() {
        return "PayinResponse{"
                + "status=" + status
                + ", statusMessage=" + statusMessage
                + ", ticketId=" + ticketId
                + "}";
    }
}
