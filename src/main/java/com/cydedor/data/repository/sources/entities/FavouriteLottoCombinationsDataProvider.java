/*
 * Delegates favourite lotto combinations, keyed by game id, to the SQL provider. Saving passes the
 * number list straight through, and reading returns the provider's list as it comes. No validation
 * or ordering happens here.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.FavouriteLottoCombinationsSqlProvider;

import java.util.ArrayList;

import javax.inject.Inject;

public class FavouriteLottoCombinationsDataProvider {

    private FavouriteLottoCombinationsSqlProvider lottoFavouriteCombinationsSqlProvider;

    @Inject
    public FavouriteLottoCombinationsDataProvider(FavouriteLottoCombinationsSqlProvider lottoFavouriteCombinationsSqlProvider){
        this.lottoFavouriteCombinationsSqlProvider = lottoFavouriteCombinationsSqlProvider;
    }

    public void saveLottoFavouriteCombination(long gameId, ArrayList<Integer> numbers){
        lottoFavouriteCombinationsSqlProvider.saveLottoFavouriteCombination(gameId, numbers);
    }

    public ArrayList<Integer> getLottoFavouriteCombination(long gameId){
        return lottoFavouriteCombinationsSqlProvider.getLottoFavouriteCombination(gameId);
    }
}
