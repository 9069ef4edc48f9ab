/*
 * Result of a ticket pay-in as read by Jackson, which ignores unknown keys: the ticket, a message,
 * two TicketStatus values, a uuid and an error message. Equality, hashing and toString all use the
 * same four fields, ticket, message, status and uuid, so betSlipAddVerificationStatus and
 * errorMessage never affect them.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TicketPayInResponse {

    private TicketPayInRequest.Ticket ticket;

    private String message;

    private TicketStatus status;
    private TicketStatus betSlipAddVerificationStatus;

    private String uuid;
    private String errorMessage;


    /**
     * Checks for the exact same class, then compares each of the four fields in a null-safe way;
     * for example, two responses that differ only in errorMessage are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TicketPayInResponse that = (TicketPayInResponse) o;

        if (ticket != null ? !ticket.equals(that.ticket) : that.ticket != null) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        // TicketStatus is an enum, so equals here is an identity comparison.
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        return uuid != null ? uuid.equals(that.uuid) : that.uuid == null;

    }

    public TicketStatus getBetSlipAddVerificationStatus() {
        return betSlipAddVerificationStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMessage() {
        return message;
    }

    public TicketStatus getStatus() {
        return status;
    }

    public TicketPayInRequest.Ticket getTicket() {
        return ticket;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Combines the same four fields as equals with the usual multiplier of 31, counting null as 0,
     * so equal objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = ticket != null ? ticket.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
        return result;
    }

    public void setBetSlipAddVerificationStatus(TicketStatus betSlipAddVerificationStatus) {
        this.betSlipAddVerificationStatus = betSlipAddVerificationStatus;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(TicketStatus status) {
        this.status = status;
    }

    public void setTicket(TicketPayInRequest.Ticket ticket) {
        this.ticket = ticket;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * status prints in quotes as the enum constant's name; errorMessage and
     * betSlipAddVerificationStatus are left out.
     */
    @Override
    public String toString() {
        return "TicketPayInResponse{" +
                "ticket=" + ticket +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
