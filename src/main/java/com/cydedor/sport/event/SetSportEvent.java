/*
 * Event wrapping one Sport; the betting offer list posts it when a sport row is tapped.
 */
package com.cydedor.sport.event;

import com.cydedor.util.Sport;

public class SetSportEvent {
    private Sport sport;

    public Sport getSport() {
        return sport;
    }

    public SetSportEvent(Sport sport) {
        this.sport = sport;
    }
}
