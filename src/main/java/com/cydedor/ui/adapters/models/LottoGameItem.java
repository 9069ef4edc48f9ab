/*
 * Lotto content row of type 2 pairing one lotto event with one draw, both set at construction and
 * exposed only through getters.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.LottoDraw;
import com.cydedor.dto.LottoEvent;

public class LottoGameItem extends LottoContentItem {
    private LottoEvent game;
    private LottoDraw draw;

    public LottoGameItem(LottoEvent game, LottoDraw draw) {
        this.draw = draw;
        setType(2);
        this.game = game;
    }

    public LottoEvent getGame() {
        return game;
    }

    public LottoDraw getDraw() {
        return draw;
    }
}
