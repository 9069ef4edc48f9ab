/*
 * Holds the list of pending ticket payment responses behind a plain getter and setter; the list
 * stays null until set.
 */
package com.cydedor.vfl;

import java.util.List;

public class VFLTicketPayResponseWrapper {
    List<VFLTicketPayResponse> pendingTicketPaymentsResponses;

    /**
     * Returns the stored reference itself, so changes made by the caller show up in this object.
     */
    public List<VFLTicketPayResponse> getPendingTicketPaymentsResponses() {
        return pendingTicketPaymentsResponses;
    }

    public void setPendingTicketPaymentsResponses(List<VFLTicketPayResponse> pendingTicketPaymentsResponses) {
        this.pendingTicketPaymentsResponses = pendingTicketPaymentsResponses;
    }
}
