package com.cydedor.models.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a fast ticket pay-in: the id of the ticket it created.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FastTicketPayinResponse {

    /**
     * Reads as 0 when the answer has no ticketId.
     */
    private long ticketId;

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }
}
