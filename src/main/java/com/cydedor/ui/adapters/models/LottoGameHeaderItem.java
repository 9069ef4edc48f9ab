/*
 * Header row grouping the lotto games of one game id into a visible list and a hidden list that
 * can be shown or not. Equality and hash depend only on gameId, so two headers for the same id
 * count as the same row whatever their games or flags. Expansion and hidden-game display are
 * separate flags, each changed only through its setter.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.ui.utils.LottoGameId;

import java.util.ArrayList;

public class LottoGameHeaderItem extends LottoContentItem {
    private ArrayList<LottoGameItem> games = new ArrayList<>();
    private ArrayList<LottoGameItem> hiddenGames = new ArrayList<>();
    private long gameId;
    private boolean expanded;
    private LottoGameExpanderItem expanderItem;

    private boolean hiddenGamesShown;

    public LottoGameHeaderItem(long gameId) {
        setType(1);
        this.gameId = gameId;
    }

    /**
     * The name comes from the first visible game, so it is empty when there are no visible games,
     * even if hidden ones exist.
     */
    public String getGameName() {
        if (games.isEmpty()) {
            return "";
        }
        return games.get(0).getGame().getGameName();
    }

    public int getGamesCount() {
        return hiddenGames.size() + games.size();
    }

    /**
     * Example with 3 visible and 2 hidden games: shown gives 2+3+1 = 6; not shown with an expander
     * set gives 3+1 = 4; not shown without an expander gives 3.
     */
    public int getVisibleChildrenCount() {
        if (isHiddenGamesShown()) {
            return getGamesCount() + 1;
        } else {
            if(expanderItem!=null && !isHiddenGamesShown())
                return games.size()+1;
            return games.size();
        }
    }

    public ArrayList<LottoGameItem> getGames() {
        return games;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        LottoGameHeaderItem that = (LottoGameHeaderItem) obj;
        return gameId == that.gameId;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of the long id, as Long.hashCode does, which is
        // consistent with equals on gameId.
        return (int) (gameId ^ (gameId >>> 32));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getFlagResource() {
        // The id is narrowed to int before the LottoGameId lookup, and the flag comes from the
        // country of that game.
        return LottoGameId.getCountryForLotoGame(LottoGameId.getById((int) gameId)).getFlagResource();
    }

    public LottoGameExpanderItem getExpanderItem() {
        return expanderItem;
    }

    public void setExpanderItem(LottoGameExpanderItem expanderItem) {
        this.expanderItem = expanderItem;
    }

    public ArrayList<LottoGameItem> getHiddenGames() {
        return hiddenGames;
    }

    public boolean isHiddenGamesShown() {
        return hiddenGamesShown;
    }

    public void setHiddenGamesShown(boolean hiddenGamesShown) {
        this.hiddenGamesShown = hiddenGamesShown;
    }

    public void addHiddenGame(LottoGameItem item) {
        hiddenGames.add(item);
    }
}
