/*
 * Thin pass-through to the favourite live matches SQL provider. Each public method forwards its
 * match id to the SQL method of the same name and returns that method's result unchanged, so the
 * SQL provider decides storage rules such as how duplicates are handled.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.FavouriteLiveMatchesSqlProvider;

import java.util.List;

import javax.inject.Inject;

public class FavouriteLiveMatchesDataProvider {
    private FavouriteLiveMatchesSqlProvider liveSqlProvider;

    @Inject
    public FavouriteLiveMatchesDataProvider(FavouriteLiveMatchesSqlProvider liveSqlProvider) {
        this.liveSqlProvider = liveSqlProvider;
    }

    public void delete(long matchId)
    {
        liveSqlProvider.delete(matchId);
    }

    public List<Long> getAllLiveFavourites()
    {
        return liveSqlProvider.getAllLiveFavourites();
    }

    public boolean isMatchFavourite(long matchId)
    {
        return liveSqlProvider.isMatchFavourite(matchId);
    }

    public void upsertMatch(long matchId)
    {
        liveSqlProvider.upsertMatch(matchId);
    }
}
