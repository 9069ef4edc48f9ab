/*
 * Models one game row of a match and its sub-game rows for an expandable list. A game item (type
 * 1) takes its match and sub-games from the Game, and appendSubGame packs further sub-games into
 * child items (type 2) that share the parent's match and game. The two expanded flags only hold UI
 * state and change nothing else here.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.models.offer.Game;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.Subgame;

import java.util.ArrayList;
import java.util.List;

public class SportMatchItem {

    private Match match;
    private Game game;
    private int type;
    private List<Subgame> subGames;
    private List<SportMatchItem> childItems;
    private boolean expanded;
    private boolean gameInfoExpanded;
    /**
     * Most sub-games one child item holds before appendSubGame opens a new child.
     */
    private int limit = 3;

    public SportMatchItem() {
        type = 2;
        subGames = new ArrayList<>();
    }

    public SportMatchItem(Game game) {
        type = 1;
        this.game = game;
        this.match = game.getMatch();
        this.subGames = game.getSubgames();
        this.childItems = new ArrayList<>();
    }

    /**
     * Fills the last child until it holds limit sub-games, then starts a new one; with limit 3,
     * appending 7 sub-games to a fresh game item yields children holding 3, 3 and 1.
     */
    public void appendSubGame(Subgame subgame) {
        SportMatchItem lastSportMatchItem = getLastChildItem();

        if (lastSportMatchItem.getSubGamesCount() < limit) {
            lastSportMatchItem.addSubGame(subgame);
        } else {
            SportMatchItem sportMatchItem = new SportMatchItem();
            sportMatchItem.setMatch(match);
            sportMatchItem.setGame(game);
            sportMatchItem.addSubGame(subgame);

            childItems.add(sportMatchItem);
        }
    }

    private void addSubGame(Subgame subGame) {
        subGames.add(subGame);
    }

    private int getSubGamesCount() {
        return subGames != null ? subGames.size() : 0;
    }

    /**
     * Creates and registers the first child on demand, so appendSubGame has a target even on its
     * first call.
     */
    private SportMatchItem getLastChildItem() {
        if (childItems.size() == 0) {
            SportMatchItem sportMatchItem = new SportMatchItem();
            sportMatchItem.setMatch(match);
            sportMatchItem.setGame(game);

            childItems.add(sportMatchItem);
            return sportMatchItem;
        } else {
            return childItems.get(childItems.size() - 1);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Subgame> getSubGames() {
        // Type 2 children return their own packed list; other types read straight from the Game.
        return type != 2 ? game.getSubgames() : subGames;
    }

    public String getGameName() {
        return game.getName();
    }

    public List<SportMatchItem> getChildItems() {
        return childItems;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public Match getMatch() {
        return match;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public boolean isGameInfoExpanded() {
        return gameInfoExpanded;
    }

    public void setGameInfoExpanded(boolean gameInfoExpanded) {
        this.gameInfoExpanded = gameInfoExpanded;
    }
}
