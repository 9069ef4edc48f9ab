/*
 * Wraps a list of pay-in responses; because it lacks ignoreUnknown, Jackson with default settings
 * rejects unknown JSON keys here.
 */
package com.cydedor.dto;

import java.util.List;

public class TicketPayInResponseWrapper {
    /**
     * Null until set, with no empty default.
     */
    private List<TicketPayInResponse> pendingTicketPaymentsResponses;

    public List<TicketPayInResponse> getPendingTicketPaymentsResponses() {
        return pendingTicketPaymentsResponses;
    }

    public void setPendingTicketPaymentsResponses(List<TicketPayInResponse> pendingTicketPaymentsResponses) {
        this.pendingTicketPaymentsResponses = pendingTicketPaymentsResponses;
    }
}
