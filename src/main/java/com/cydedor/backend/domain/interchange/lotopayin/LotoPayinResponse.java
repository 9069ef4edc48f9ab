package com.cydedor.backend.domain.interchange.lotopayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The answer to a lotto ticket pay-in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LotoPayinResponse {
    /**
     * Unknown fields in the reply are skipped, and null fields are not written back.
     */
    private String status;
    private String message;
    /**
     * The ticket id is a String here, while the live pay-in answer uses a Long.
     */
    private String ticketId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
        LotoPayinResponse that = (LotoPayinResponse) o;
        return Objects.equals(status, that.status) && Objects.equals(message, that.message) && Objects.equals(ticketId, that.ticketId);
    }

    @Override
    public int hashCode() {
        // With all three fields null, the hash is 29791.
        return Objects.hash(status, message, ticketId);
    }

    @Override
    public String toString() {
        return "LotoPayinResponse{"
                + "status=" + status
                + ", message=" + message
                + ", ticketId=" + ticketId
                + "}";
    }
}
