/*
 * Event bundling a loto offer, a country and a next-round flag, each set once in the constructor
 * and exposed through getters; CountryLotoOfferAdapter posts it with the flag false when a game
 * row is tapped.
 */
package com.cydedor.loto.events;

import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.util.Country;

public class LotoGameSetAndSwitch {
    private final LotoOfferHolder lotoOfferHolder;
    private final Country c;
    private final boolean switchToNextRound;

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException here.
     */
    public LotoGameSetAndSwitch(LotoOfferHolder lotoOfferHolder, Country c, Boolean switchToNextRound) {
        this.lotoOfferHolder = lotoOfferHolder;
        this.c = c;
        this.switchToNextRound = switchToNextRound;
    }

    public LotoOfferHolder getLotoOfferHolder() {
        return lotoOfferHolder;
    }

    public Country getCountry() {
        return c;
    }

    public boolean isSwitchToNextRound() {
        return switchToNextRound;
    }
}
