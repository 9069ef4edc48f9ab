/*
 * Header row for one sport in the live list, holding that sport's match rows as its expandable
 * children. Equality and hash depend only on the sport, which lets a refresh pair a new header
 * with the old one and carry its expanded flag over. A missing match list reads as an empty child
 * list.
 */
package com.cydedor.livebet.adapters;

import com.cydedor.R;
import com.cydedor.data.models.Sport;

import java.util.ArrayList;
import java.util.List;

public class LiveBetSportItem extends LiveBetBaseItem implements LiveItemExpandable {
    private Sport sport;
    protected List<LiveBetMatchItem> mathes;

    private boolean isExpanded;

    public LiveBetSportItem(Sport sport) {
        this.sport = sport;
        type = SPORT_ITEM;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show up as
     * this header's children.
     */
    public void addMatches(List<LiveBetMatchItem> youItems) {
        mathes = youItems;
    }

    /**
     * Picks the row icon by sport id: id 0 gets the star, and any id not listed falls back to the
     * baseball drawable.
     */
    public static int getDrawableLogo(Sport sport) {
        int iconId = 0;

        switch (sport.getSportId()) {
            // fudbal
            case 1:
                iconId = R.drawable.football;
                break;
            // kosarka
            case 2:
                iconId = R.drawable.basketball;
                break;
            // hokej
            case 4:
                iconId = R.drawable.hockey;
                break;
            // tenis
            case 5:
                iconId = R.drawable.tenis;
                break;
            // rukomet
            case 6:
                iconId = R.drawable.handball;
                break;
            case 19:
                iconId = R.drawable.snooker;
                break;
            case 23:
                iconId = R.drawable.volleyball;
                break;
            case 0:
                iconId = R.drawable.ic_star;
                break;
            default:
                iconId = R.drawable.baseball;
                break;

        }
        return iconId;
    }

    public String getSportName() {
        return sport.getName();
    }

    public List<LiveBetMatchItem> getMatches(){
        return mathes;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveBetSportItem that = (LiveBetSportItem) o;

        return sport != null ? sport.equals(that.sport) : that.sport == null;

    }

    @Override
    public int hashCode() {
        return sport != null ? sport.hashCode() : 0;
    }

    @Override
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public List<? extends LiveBetBaseItem> getChildren() {
        // Returns a new empty list when no matches were set, so anything added to that result is
        // not kept.
        return mathes == null ? new ArrayList<>() : mathes ;
    }

    public int getSportId() {
        return sport.getSportId();
    }

    public Sport getSport() {
        return sport;
    }
}
