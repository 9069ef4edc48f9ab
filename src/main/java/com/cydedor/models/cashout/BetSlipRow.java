/*
 * Pairs one Event with the Odd chosen on it, forming one row in a LiveCashoutTicket's list;
 * Jackson fills both through the setters, and either stays null when the JSON omits it.
 */
package com.cydedor.models.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetSlipRow {

    private Event event;

    private Odd odd;

    public BetSlipRow() {
    }

    public Event getEvent() {
        return event;
    }

    public Odd getOdd() {
        return odd;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public void setOdd(Odd odd) {
        this.odd = odd;
    }
}
