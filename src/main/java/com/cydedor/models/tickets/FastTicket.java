/*
 * Wraps a single ExternalWebTicket so it can be sent or read as a nested externalWebTicket object,
 * skipping unknown JSON properties.
 */
package com.cydedor.models.tickets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FastTicket {

    private ExternalWebTicket externalWebTicket;

    public ExternalWebTicket getExternalWebTicket() {
        return externalWebTicket;
    }

    public void setExternalWebTicket(ExternalWebTicket externalWebTicket) {
        this.externalWebTicket = externalWebTicket;
    }
}
