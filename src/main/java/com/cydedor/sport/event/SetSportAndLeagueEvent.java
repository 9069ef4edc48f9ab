/*
 * Both values are set only in the constructor and have no setters, so subscribers see exactly the
 * Sport and league string that the poster supplied.
 */
package com.cydedor.sport.event;

import com.cydedor.util.Sport;

/**
 * Carries Sport, and League name as event.
 */
public class SetSportAndLeagueEvent {

    private Sport sport;
    private String league;

    public SetSportAndLeagueEvent(Sport sport, String league) {
        this.sport = sport;
        this.league = league;
    }

    public Sport getSport() {
        return sport;
    }

    public String getLeague() {
        return league;
    }
}
