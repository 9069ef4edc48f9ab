/*
 * Carries the previous and next round of an offer row. Either one may be null, and the activity's
 * binder then hides the matching button.
 */
package com.cydedor.vto;

import com.cydedor.dto.NavigationRound;

public class Navigation {

    private NavigationRound prevRound;
    private NavigationRound nextRound;

    public NavigationRound getPrevRound() {
        return prevRound;
    }

    public void setPrevRound(NavigationRound prevRound) {
        this.prevRound = prevRound;
    }

    public NavigationRound getNextRound() {
        return nextRound;
    }

    public void setNextRound(NavigationRound nextRound) {
        this.nextRound = nextRound;
    }
}
