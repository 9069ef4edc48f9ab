/*
 * List row of type 2 for one competition in the sport offer, built on the inherited sportOffer.
 * Its first competition id drives the flag icon, the favourite check and the item's identity.
 * Clicks and favourite changes go through a CompetitionClickListener, and a copy constructor
 * duplicates an item with its group flag.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.R;
import com.cydedor.dto.sportoffer.SportOffer;
import com.cydedor.ui.adapters.holders.MainSportOfferViewHolder;

import java.util.ArrayList;
import java.util.Objects;

public class CompetitionSportOfferItem extends SportOfferContentItem {

    private final int sportId;
    private CompetitionClickListener listener;
    private boolean inFavoriteGroup;
    private boolean special;

    public CompetitionSportOfferItem(SportOffer sportOffer, int sportId,  CompetitionClickListener listener) {
        super(2, sportOffer);
        this.sportId = sportId;
        this.listener = listener;
    }

    public String getName() {
        return sportOffer.getName();
    }

    @Override
    public String[] queryItems() {
        return new String[]{getName()};
    }

    public ArrayList<Long> getCompetitionIds() {
        // Returns a fresh list on each call; callers in this class take element 0, so the offer
        // needs at least one competition id.
        return new ArrayList<>(sportOffer.getFilter().competitionIds);
    }

    public String getLeagueIconUrl() {
        return "https://cdn.bookmaker.example/static/images/flags/16x11/comp_" + sportOffer.getFilter().competitionIds.get(0) + ".jpg";
    }

    public CompetitionClickListener getListener() {
        return listener;
    }

    public void populateFavorite(MainSportOfferViewHolder holder) {
        // Requires a listener; the icon is set as the view background, not as its image.
        if (listener.isFavorite(getCompetitionIds().get(0))) {
            holder.favoriteIcon.setBackgroundResource(R.drawable.favorite_active);
        } else {
            holder.favoriteIcon.setBackgroundResource(R.drawable.favorite_inactive);
        }
    }

    public String getMatchCount() {
        return  String.valueOf(sportOffer.getMatchCount());
    }


    public interface CompetitionClickListener {
        void onClick(CompetitionSportOfferItem item);

        void toggleFavorite(CompetitionSportOfferItem item);

        boolean isFavorite(long competitionId);

        boolean isUserLoggedIn();
    }

    public void setInFavoriteGroup(boolean inFavoriteGroup) {
        this.inFavoriteGroup = inFavoriteGroup;
    }

    public  int getSportId() {
        return sportId;
    }

    /**
     * inFavoriteGroup is part of identity, so the same competition in the favourites group and in
     * its own sport group counts as two items.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CompetitionSportOfferItem that = (CompetitionSportOfferItem) o;

        if (sportId != that.sportId) return false;
        if (!Objects.equals(getCompetitionIds().get(0), that.getCompetitionIds().get(0))) return false;
        return inFavoriteGroup == that.inFavoriteGroup;
    }

    @Override
    public int hashCode() {
        int result = sportId;
        result = 31 * result + (inFavoriteGroup ? 1 : 0);
        // The long id is truncated to int here, which affects only the hash, not equality.
        result = 31 * result + getCompetitionIds().get(0).intValue();
        return result;
    }

    /**
     * Shares the listener and the items list with the source; special is not copied and starts
     * false.
     */
    public CompetitionSportOfferItem(CompetitionSportOfferItem other) {
        super(2, other.sportOffer);
        this.sportId = other.sportId;
        this.listener = other.listener;
        this.items = other.items;
        this.inFavoriteGroup = other.inFavoriteGroup;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }
}
