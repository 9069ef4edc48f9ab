/*
 * Wraps one ExternalWebTicket, set once in the constructor, so it can be posted to subscribers as
 * a single event object.
 */
package com.cydedor.sport.event;

import com.cydedor.backend.domain.interchange.sportpayin.ExternalWebTicket;

/**
 * Carries an ExternalWebTicket as event.
 */

public class SetExternalWebTicket {

    private final ExternalWebTicket webTicket;

    public SetExternalWebTicket(ExternalWebTicket webTicket) {
        this.webTicket = webTicket;
    }

    public ExternalWebTicket getWebTicket() {
        return webTicket;
    }
}
