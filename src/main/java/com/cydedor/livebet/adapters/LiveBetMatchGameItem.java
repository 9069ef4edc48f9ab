/*
 * Header row for one odd group of a match. It carries the group's sport id and a favourite flag
 * that toggleFavoriteGame flips in place.
 */
package com.cydedor.livebet.adapters;

import com.cydedor.data.models.Odd;

public class LiveBetMatchGameItem extends LiveBetMatchBaseItem {
    private Odd odd;
    private int sportId;
    private boolean isFavorite;

    public LiveBetMatchGameItem(Odd odd, int sportId) {
        this.type=LiveBetMatchBaseItem.HEADER_ITEM;
        this.odd =odd;
        this.sportId = sportId;
    }

    public String getName(){
        return odd.getName();
    }

    /**
     * Yields " (value)", built from the odd's special value, when the first entry of getOdds() has
     * a special odd value, and otherwise an empty string. An empty getOdds() list throws
     * IndexOutOfBoundsException.
     */
    public String getSpecialOddValue() {
        return odd.getOdds().get(0).getSpecialOddValue() != null ? String.format(" (%s)", odd.getSpecialValue()) : "";
    }

    public Odd getOdd() {
        return odd;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void toggleFavoriteGame() {
        isFavorite = !isFavorite;
    }
}
