/*
 * Handicap row for an additional lotto game. It starts on the middle handicap of the game's list,
 * and the selection can be changed by handicap value.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.Handicap;
import com.cydedor.dto.LottoAdditionalGameNew;

public class LottoHandicapAdditionalItem extends LottoAdditionalItem{
    private LottoAdditionalGameNew game;
    private Handicap handicap;

    public LottoHandicapAdditionalItem(LottoAdditionalGameNew game) {
        super(HANDICAP_GAME);
        this.game = game;
        // Index size/2 picks the middle: 5 handicaps give index 2, and 4 give index 2 as well. An
        // empty list makes get throw.
        this.handicap = game.getHandicaps().get(game.getHandicaps().size()/2);
    }


    public Handicap getHandicap() {
        return handicap;
    }

    public LottoAdditionalGameNew getGame() {
        return game;
    }

    /**
     * The first handicap whose value equals the string is selected; with no match the current
     * selection stays.
     */
    public void setHandicap(String handicap) {
        for (Handicap handi : game.getHandicaps()) {
            if (handi.getHandicapValue().equals(handicap)) {
                this.handicap = handi;
                break;
            }
        }
    }
}
