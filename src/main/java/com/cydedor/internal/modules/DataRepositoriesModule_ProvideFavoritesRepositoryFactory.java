/*
 * Builds a FavoritesRepository for Dagger by handing five dependencies to
 * DataRepositoriesModule.provideFavoritesRepository. The factory stores the module and five
 * Providers. Each get() pulls one value from every Provider and passes them to the static
 * provideFavoritesRepository, which calls the module and rejects a null result. The pull order is:
 * external API wrapper, live matches, sport matches, lotto combinations, user data. create() and
 * the public constructor build the same factory from the same six arguments.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.FavoritesRepository;
import com.cydedor.data.repository.sources.entities.FavouriteLiveMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteLottoCombinationsDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteSportMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.service.ExternalApiWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata; nothing in this class caches. Each get() asks
 * the module for a new repository, so a single shared instance depends on whoever holds this
 * factory caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoriesModule_ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final DataRepositoriesModule module;

  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<FavouriteLiveMatchesDataProvider> liveMatchesProvider;

  private final Provider<FavouriteSportMatchesDataProvider> sportMatchesProvider;

  private final Provider<FavouriteLottoCombinationsDataProvider> lottoCombinationDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public DataRepositoriesModule_ProvideFavoritesRepositoryFactory(DataRepositoriesModule module,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<FavouriteLiveMatchesDataProvider> liveMatchesProvider,
      Provider<FavouriteSportMatchesDataProvider> sportMatchesProvider,
      Provider<FavouriteLottoCombinationsDataProvider> lottoCombinationDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.module = module;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.liveMatchesProvider = liveMatchesProvider;
    this.sportMatchesProvider = sportMatchesProvider;
    this.lottoCombinationDataProvider = lottoCombinationDataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Java evaluates these arguments left to right, so the Providers are resolved in declaration
    // order before the module method runs. If any Provider throws, the later Providers and the
    // module are never reached.
    return provideFavoritesRepository(module, externalApiWrapperProvider.get(), liveMatchesProvider.get(), sportMatchesProvider.get(), lottoCombinationDataProvider.get(), userDataProvider.get());
  }

  public static DataRepositoriesModule_ProvideFavoritesRepositoryFactory create(
      DataRepositoriesModule module,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<FavouriteLiveMatchesDataProvider> liveMatchesProvider,
      Provider<FavouriteSportMatchesDataProvider> sportMatchesProvider,
      Provider<FavouriteLottoCombinationsDataProvider> lottoCombinationDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new DataRepositoriesModule_ProvideFavoritesRepositoryFactory(module, externalApiWrapperProvider, liveMatchesProvider, sportMatchesProvider, lottoCombinationDataProvider, userDataProvider);
  }

  public static FavoritesRepository provideFavoritesRepository(DataRepositoriesModule module,
      ExternalApiWrapper externalApiWrapper, FavouriteLiveMatchesDataProvider liveMatchesProvider,
      FavouriteSportMatchesDataProvider sportMatchesProvider,
      FavouriteLottoCombinationsDataProvider lottoCombinationDataProvider, UserDataProvider userDataProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null repository. A non-null result is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideFavoritesRepository(externalApiWrapper, liveMatchesProvider, sportMatchesProvider, lottoCombinationDataProvider, userDataProvider));
  }
}
