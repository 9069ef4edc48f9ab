/*
 * Header row for an additional lotto game, exposing the game's name for display.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.LottoAdditionalGameNew;

public class LottoHeaderAdditionalItem extends LottoAdditionalItem {
    private LottoAdditionalGameNew game;

    public LottoHeaderAdditionalItem(LottoAdditionalGameNew game) {
        super(HEADER);
        this.game = game;
    }

    public String getGameName() {
        // Every occurrence of " 'margin'" in the name becomes a colon, so "X 'margin'" reads "X:".
        return game.getName().replace(" 'margin'", ":");
    }
}
