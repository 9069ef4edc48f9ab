/*
 * Forwards favourite sport match operations to the SQL provider unchanged. Unlike the live
 * variant, insertion takes a whole Match rather than an id, while deletion, lookup and listing
 * still use match ids.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.FavouriteSportMatchesSqlProvider;
import com.cydedor.models.offer.Match;

import java.util.ArrayList;

import javax.inject.Inject;

public class FavouriteSportMatchesDataProvider {
    private FavouriteSportMatchesSqlProvider favouriteMatchesSqlProvider;

    @Inject
    public FavouriteSportMatchesDataProvider(FavouriteSportMatchesSqlProvider favouriteMatchesSqlProvider) {
        this.favouriteMatchesSqlProvider = favouriteMatchesSqlProvider;
    }

    public void delete(long matchId)
    {
        favouriteMatchesSqlProvider.delete(matchId);
    }

    public ArrayList<Long> getAllSportFavourites()
    {
        return favouriteMatchesSqlProvider.getAllSportFavourites();
    }

    public boolean isMatchFavourite(long matchId)
    {
        return favouriteMatchesSqlProvider.isMatchFavourite(matchId);
    }

    /**
     * The Match object is passed on as it is; the SQL provider decides which of its fields are
     * stored.
     */
    public void upsertMatch(Match match)
    {
        favouriteMatchesSqlProvider.upsertMatch(match);
    }
}
