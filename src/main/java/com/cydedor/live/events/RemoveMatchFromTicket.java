/*
 * Event naming one live match, given at construction, to remove from a ticket.
 */
package com.cydedor.live.events;

import com.cydedor.backend.domain.live.LiveMatch;

public class RemoveMatchFromTicket {
    private LiveMatch child;

    public RemoveMatchFromTicket(LiveMatch child) {
        this.child = child;
    }

    public LiveMatch getChild() {
        return child;
    }
}
