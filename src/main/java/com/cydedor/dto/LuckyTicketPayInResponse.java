/*
 * Carries the reply to a Lucky ticket pay-in: the returned ticket, a message, a ticket status, a
 * uuid and a jackpot code, bound from JSON with unknown properties ignored. Equality, hashing and
 * the string form are built from ticket, message, status and uuid.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.mls6.LuckyPayinTicketRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LuckyTicketPayInResponse {

    private String jackPotCode;

    public LuckyPayinTicketRequest.Ticket getTicket() {
        return ticket;
    }

    private LuckyPayinTicketRequest.Ticket ticket;
    private String message;
    private TicketStatus status;
    private String uuid;


    public String getJackPotCode() {
        return jackPotCode;
    }

    public void setJackPotCode(String jackPotCode) {
        this.jackPotCode = jackPotCode;
    }

    public void setTicket(LuckyPayinTicketRequest.Ticket ticket) {
        this.ticket = ticket;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TicketStatus getStatus() {
        return status;
    }

    public void setStatus(TicketStatus status) {
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LuckyTicketPayInResponse that = (LuckyTicketPayInResponse) o;

        // Each reference field is compared null-safely: two nulls count as equal, while one null
        // against a value does not; status is an enum, so an identity check is enough.
        if (ticket != null ? !ticket.equals(that.ticket) : that.ticket != null)
            return false;
        if (message != null ? !message.equals(that.message) : that.message != null)
            return false;
        if (status != that.status) return false;
        // The double negation yields true only when both uuids are null or equal.
        return !(uuid != null ? !uuid.equals(that.uuid) : that.uuid != null);

    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals, in the same order, with the 31 multiplier and 0
        // for each null, so equal objects give equal hashes.
        int result = ticket != null ? ticket.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        return "LuckyTicketPayInResponse{" +
                "ticket=" + ticket +
                ", message='" + message + '\'' +
                ", status=" + status +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
