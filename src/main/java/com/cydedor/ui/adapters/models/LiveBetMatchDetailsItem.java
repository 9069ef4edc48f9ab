/*
 * Models the rows of a live match's detail list, with the kind fixed by the constructor used. Type
 * 2 is a game row holding the values of the game's first odds container plus child rows. Type 3 is
 * a child row holding up to limit subgames, and type 4 is a row for the match alone. appendSubGame
 * on a type 2 item spreads subgames over its children, and getSubGames answers differently per
 * type. The expanded, favourite and game-info flags are plain state for the adapter to read and
 * set.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.ArrayList;
import java.util.List;

public class LiveBetMatchDetailsItem {

    private int type;
    private List<LiveBetSubGame> subGames;
    private LiveBetMatch match;
    private LiveBetGame game;
    private List<LiveBetMatchDetailsItem> childItems;

    /**
     * Maximum number of subgames one child row takes before appendSubGame starts a new child.
     */
    private int limit = 3;

    private boolean expanded = true;
    private boolean favourite;

    private boolean gameInfoExpanded;

    public LiveBetMatchDetailsItem() {
        type = 3;
        subGames = new ArrayList<>();
    }

    public LiveBetMatchDetailsItem(LiveBetMatch match) {

        this.match = match;
        type = 4;
    }

    public LiveBetMatchDetailsItem(LiveBetMatch match, LiveBetGame game) {

        type = 2;
        this.game = game;
        this.match = match;


        // The game's first odds entry must exist and be a LiveBetSubGameContainer, or this line
        // throws.
        subGames = ((LiveBetSubGameContainer) game.getOdds().get(0)).getOddValues();
        childItems = new ArrayList<>();
    }


    /**
     * Works only on items built with the two-argument constructor, since only those create
     * childItems. Appending seven subgames in turn leaves children holding 3, 3 and 1. Every child
     * copies this item's match and game.
     */
    public void appendSubGame(LiveBetSubGame subGame) {
        LiveBetMatchDetailsItem item = getLastChildItem();

        if (item.getSubGamesCount() < limit) {
            item.addSubGame(subGame);
        } else {

            item = new LiveBetMatchDetailsItem();
            item.setMatch(this.match);
            item.setGame(this.game);
            item.addSubGame(subGame);

            childItems.add(item);

        }

    }

    private void addSubGame(LiveBetSubGame subGame) {
        this.subGames.add(subGame);

    }

    private int getSubGamesCount() {
        return subGames != null ? subGames.size() : 0;
    }

    /**
     * Creates the first child on demand, so the first append always has a row to fill.
     */
    private LiveBetMatchDetailsItem getLastChildItem() {
        if (childItems.size() == 0) {
            LiveBetMatchDetailsItem newItem = new LiveBetMatchDetailsItem();
            newItem.setMatch(this.match);
            newItem.setGame(this.game);
            childItems.add(newItem);
            return newItem;
        }
        return childItems.get(childItems.size() - 1);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<LiveBetSubGame> getSubGames() {
        switch(type) {
            case 3:
                return subGames;
            case 4:
                // Type 4 gets a fresh empty list each call, so adding to it changes nothing
                // stored.
                return new ArrayList<>();
            default:
                // Type 2, and any other type set through setType, reads the game's first odds
                // container again instead of the subGames field.
                return ((LiveBetSubGameContainer) game.getOdds().get(0)).getOddValues();
        }
    }

    public String getGameName() {
        return game.getName();
    }


    public List<LiveBetMatchDetailsItem> getChildItems() {
        return childItems;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setMatch(LiveBetMatch match) {
        this.match = match;
    }

    public LiveBetMatch getMatch() {
        return match;
    }

    public LiveBetGame getGame() {
        return game;
    }

    public void setGame(LiveBetGame game) {
        this.game = game;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveBetMatchDetailsItem that = (LiveBetMatchDetailsItem) o;

        if (type != that.type) return false;
        // Compares only type, match id and game id, ignoring subgames and flags. So all type 3
        // children of one game row are equal to one another.
        if (match != null ? match.getId() != that.match.getId() : that.match != null) return false;
        return game != null ? game.getGameId() == that.game.getGameId() : that.game == null;
    }

    @Override
    public int hashCode() {
        int result = type;
        // Ids are cast to int, keeping their low 32 bits. Equal ids still give equal hashes, which
        // keeps this consistent with equals.
        result = 31 * result + (match != null ? (int) match.getId() : 0);
        result = 31 * result + (game != null ? (int) game.getGameId() : 0);
        return result;
    }

    public boolean getFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setGameInfoExpanded(boolean gameInfoExpanded) {
        this.gameInfoExpanded = gameInfoExpanded;
    }

    public boolean isGameInfoExpanded() {
        return gameInfoExpanded;
    }
}
