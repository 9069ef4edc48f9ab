/*
 * Sport offer row of type 4 naming one game, holding a mutable list of child content items and a
 * click callback from its creator. Equality and hash use only the game, so rows for the same game
 * compare equal whatever their offer or children.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.sportoffer.SportOffer;
import com.cydedor.models.offer.Game;

import java.util.ArrayList;
import java.util.List;

public class OddNameItem extends SportOfferContentItem {
    private final Game game;
    private List<SportOfferContentItem> items = new ArrayList<>();
    private OddNameClickCallback callback;

    public OddNameItem(SportOffer sportOffer, Game game, OddNameClickCallback callback) {
        super(4, sportOffer);
        this.game = game;
        this.callback = callback;
    }

    public String getGameName() {
        return game.getName();
    }

    @Override
    public List<SportOfferContentItem> getItems() {
        return items;
    }


    public OddNameClickCallback getCallback() {
        return callback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        OddNameItem that = (OddNameItem) obj;
        return game != null ? game.equals(that.game) : that.game == null;
    }

    @Override
    public int hashCode() {
        return game != null ? game.hashCode() : 0;
    }

    @Override
    public String[] queryItems() {
        // Contributes no query strings.
        return new String[0];
    }

    /**
     * Callback that receives the row that was clicked.
     */
    public interface OddNameClickCallback {
        public void onClick(OddNameItem item);
    }
}
