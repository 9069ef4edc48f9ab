/*
 * Describes the result of paying in one ticket: the ticket echoed back, a message, a uuid, a
 * jackpot code and a status. Jackson skips unknown keys when reading and, because of the NON_NULL
 * setting, leaves null fields out when writing. jackPotCode is carried but takes no part in
 * equals, hashCode or toString, which all use ticket, message, status and uuid.
 */
package com.cydedor.dto.mls6;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.cydedor.dto.TicketStatus;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LuckyTicketPayInResponse {

    private LuckyPayinTicketRequest.Ticket ticket;
    private String message, uuid, jackPotCode;
    private TicketStatus status;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LuckyTicketPayInResponse that = (LuckyTicketPayInResponse) o;

        if (ticket != null ? !ticket.equals(that.ticket) : that.ticket != null) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        // status is compared with !=, so two values match only when they are the same reference or
        // both null.
        if (status != that.status) return false;
        return uuid != null ? uuid.equals(that.uuid) : that.uuid == null;

    }

    public String getJackPotCode() {
        return jackPotCode;
    }

    public String getMessage() {
        return message;
    }

    public TicketStatus getStatus() {
        return status;
    }

    public LuckyPayinTicketRequest.Ticket getTicket() {
        return ticket;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, and each step multiplies the running value by 31 before it
        // adds the next field's hash, in the same field order that equals checks.
        int result = ticket != null ? ticket.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
        return result;
    }

    public void setJackPotCode(String jackPotCode) {
        this.jackPotCode = jackPotCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(TicketStatus status) {
        this.status = status;
    }

    public void setTicket(LuckyPayinTicketRequest.Ticket ticket) {
        this.ticket = ticket;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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
