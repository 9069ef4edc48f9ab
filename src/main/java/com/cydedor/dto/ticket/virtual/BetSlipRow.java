/*
 * Pairs one virtual event with the odd chosen on it. The Odd type here is the one in this package,
 * not the sports-bet Odd.
 */
package com.cydedor.dto.ticket.virtual;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetSlipRow {

    private Event event;
    private Odd odd;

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
