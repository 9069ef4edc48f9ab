/*
 * A sport row for favourites that tracks its own expanded state. It lets matches be added to or
 * removed from the inherited mathes collection one at a time, and returns the parent's children
 * unchanged.
 */
package com.cydedor.livebet.adapters;

import com.cydedor.data.models.Sport;

import java.util.List;

public class LiveBetFavouriteItem extends LiveBetSportItem implements LiveItemExpandable {
    private boolean isExpanded;

    public LiveBetFavouriteItem( Sport sport) {
        super(sport);
    }


    @Override
    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public List<? extends LiveBetBaseItem> getChildren() {
        return super.getChildren();
    }

    public void addMatch(LiveBetMatchItem item) {
        mathes.add(item);
    }

    public void removeMatch(LiveBetMatchItem item) {
        mathes.remove(item);
    }
}
