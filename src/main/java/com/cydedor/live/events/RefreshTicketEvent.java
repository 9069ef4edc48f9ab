/*
 * Carries a map from each live match to a list of its subgames, which is exposed only through a
 * getter.
 */
package com.cydedor.live.events;

import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.backend.domain.live.Subgame;

import java.util.ArrayList;
import java.util.HashMap;

public class RefreshTicketEvent {

    private HashMap<LiveMatch, ArrayList<Subgame>> changedQuotas;

    public HashMap<LiveMatch, ArrayList<Subgame>> getChangedQuotas() {
        return changedQuotas;
    }
}
