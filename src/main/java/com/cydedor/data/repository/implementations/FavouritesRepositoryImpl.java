/*
 * Implements FavouritesRepository by holding three injected favourites data providers: live
 * matches, sport matches and lotto combinations.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.FavouritesRepository;
import com.cydedor.data.repository.sources.entities.FavouriteLiveMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteLottoCombinationsDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteSportMatchesDataProvider;

import javax.inject.Inject;

public class FavouritesRepositoryImpl implements FavouritesRepository {

    private final FavouriteLiveMatchesDataProvider dataProvider;
    private final FavouriteSportMatchesDataProvider dataSportProvider;
    private final FavouriteLottoCombinationsDataProvider lottoCombinationDataProvider;

    @Inject
    public FavouritesRepositoryImpl(final FavouriteLiveMatchesDataProvider dataProvider,
                                    final FavouriteSportMatchesDataProvider dataSportProvider,
                                    final FavouriteLottoCombinationsDataProvider lottoCombinationDataProvider) {
        this.dataProvider = dataProvider;
        this.dataSportProvider = dataSportProvider;
        this.lottoCombinationDataProvider = lottoCombinationDataProvider;
    }
}
