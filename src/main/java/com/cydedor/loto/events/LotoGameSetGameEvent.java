/*
 * Event carrying a loto offer and a boolean telling whether to switch to the next round.
 */
package com.cydedor.loto.events;

import com.cydedor.backend.domain.loto.LotoOfferHolder;

public class LotoGameSetGameEvent {
    private LotoOfferHolder game;
    private boolean switchToNextRound;

    /**
     * The one-argument form leaves switchToNextRound false, the same as calling the two-argument
     * form with false.
     */
    public LotoGameSetGameEvent(LotoOfferHolder game) {
        this.game = game;
        this.switchToNextRound = false;
    }

    public LotoGameSetGameEvent(LotoOfferHolder game, boolean switchToNextRound) {
        this.game = game;
        this.switchToNextRound = switchToNextRound;
    }


    public LotoOfferHolder getGame() {
        return game;
    }

    public boolean isSwitchToNextRound(){
        return switchToNextRound;
    }
}
