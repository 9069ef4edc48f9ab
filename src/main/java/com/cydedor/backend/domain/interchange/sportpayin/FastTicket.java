package com.cydedor.backend.domain.interchange.sportpayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * A ticket paid in as a fast ticket (a code to pay at a shop), kept locally.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FastTicket implements Serializable {
    /**
     * A String id, unlike the numeric id inside the embedded ticket.
     */
    private String ticketId;
    /**
     * java.util.Date is mutable and the setter keeps the given reference. equals compares its
     * millisecond value, and toString prints it in the default time zone.
     */
    private Date time;
    /**
     * The whole sport ticket is embedded, so its equals and hashCode decide this object's too.
     */
    private ExternalWebTicket ticket;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public ExternalWebTicket getTicket() {
        return ticket;
    }

    public void setTicket(ExternalWebTicket ticket) {
        this.ticket = ticket;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FastTicket that = (FastTicket) o;
        return Objects.equals(ticketId, that.ticketId) && Objects.equals(time, that.time) && Objects.equals(ticket, that.ticket);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ticketId, time, ticket);
    }

    @Override
    public String toString() {
        return "FastTicket{"
                + "ticketId=" + ticketId
                + ", time=" + time
                + ", ticket=" + ticket
                + "}";
    }
}
