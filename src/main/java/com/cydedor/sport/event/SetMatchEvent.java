/*
 * Event wrapping one Match, set in the constructor and only read afterwards.
 */
package com.cydedor.sport.event;

import com.cydedor.backend.domain.sport.Match;

public class SetMatchEvent {
    private Match match;

    public SetMatchEvent(Match match) {
        this.match = match;
    }

    public Match getMatch() {
        return match;
    }
}
