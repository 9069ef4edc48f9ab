package com.cydedor.events;

import com.cydedor.util.Sport;

/**
 * Sets the sport that the offer is filtered by.
 */
public class SetFilterSportEvent {
    /**
     * May be null, since the constructor does not check it.
     */
    private Sport sport;

    public SetFilterSportEvent(Sport sport) {
        this.sport = sport;
    }

    public Sport getSport() {
        return sport;
    }
}
