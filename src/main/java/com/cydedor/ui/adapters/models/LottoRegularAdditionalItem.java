/*
 * Regular-game row for an additional lotto game, wrapping the game with the base class's
 * REGULAR_GAME type code.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.LottoAdditionalGameNew;

public class LottoRegularAdditionalItem extends LottoAdditionalItem {
    private LottoAdditionalGameNew game;

    public LottoRegularAdditionalItem(LottoAdditionalGameNew game) {
        super(REGULAR_GAME);
        this.game = game;
    }

    public LottoAdditionalGameNew getGame() {
        return game;
    }
}
