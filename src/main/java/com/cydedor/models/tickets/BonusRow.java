/*
 * A Row that also carries the offer Match it came from, exposed through a plain getter and setter.
 */
package com.cydedor.models.tickets;

import com.cydedor.models.offer.Match;

public class BonusRow extends Row {

    Match match;

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }
}
