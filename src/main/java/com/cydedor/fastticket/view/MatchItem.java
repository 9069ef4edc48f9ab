/*
 * Wraps a Match as a row of view type 2. The start time and the home and visitor names are read
 * from the match on every getter call.
 */
package com.cydedor.fastticket.view;

import com.cydedor.backend.domain.sport.Match;

public class MatchItem extends FastTicketItem {

    private Match match;

    public MatchItem(Match match) {
        // match view type
        super(2);
        this.match = match;
    }


    public long getStartTime() {
        return match.getStartTime();
    }

    public String getHome() {
        return match.getHome();
    }

    public String getVisitor() {
        return match.getVisitor();
    }
}
