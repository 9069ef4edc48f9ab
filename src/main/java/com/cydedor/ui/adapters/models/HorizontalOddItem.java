/*
 * Sport-offer content entry of type 5 that carries one Game and has no query strings. Equality and
 * hash code depend on the game alone, so two items holding equal games count as equal even under
 * different offers.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.sportoffer.SportOffer;
import com.cydedor.models.offer.Game;

public class HorizontalOddItem extends SportOfferContentItem {
    private final Game game;

    public HorizontalOddItem(SportOffer offer, Game game) {
        super(5, offer);
        this.game = game;

    }

    @Override
    public String[] queryItems() {
        return new String[0];
    }

    public Game getGame() {
        return game;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HorizontalOddItem that = (HorizontalOddItem) o;
        return game != null ? game.equals(that.game) : that.game == null;
    }

    @Override
    public int hashCode() {
        return game != null ? game.hashCode() : 0;
    }
}
