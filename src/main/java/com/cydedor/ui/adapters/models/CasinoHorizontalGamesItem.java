/*
 * Casino row of view type 3 carrying a list of game items shown side by side; it hands the
 * favourite controller to each of them and searches by all their names.
 */
package com.cydedor.ui.adapters.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CasinoHorizontalGamesItem extends CasinoItem {
    private List<CasinoGameItem> items;
    private CasinoGameItem.FavorisationController controller;

    public CasinoHorizontalGamesItem(List<CasinoGameItem> items) {
        super(3);
        this.items = items;
    }

    public List<CasinoGameItem> getItems() {
        return items;
    }

    /**
     * Only items already in the list receive the controller; the list is the one passed to the
     * constructor, not a copy.
     */
    public void setController(CasinoGameItem.FavorisationController controller) {
        this.controller = controller;

        for(CasinoGameItem game : items) {
            game.setController(controller);
        }
    }

    @Override
    public String[] queryItems() {
        ArrayList<String> games = new ArrayList<>();

        for(CasinoGameItem game : items) {
            String[] array = game.queryItems();
            games.addAll(Arrays.asList(array));
        }
        return games.toArray(new String[0]);
    }
}
