/*
 * Assembles a FavoritesRepository from five dependencies: an ExternalApiWrapper, sources for
 * favourite live matches, favourite sport matches and favourite lotto combinations, and a
 * UserDataProvider. get() resolves each from its provider and passes them, with the module, to the
 * static provideFavouritesRepository, which calls the module method and refuses a null result.
 * create() mirrors the constructor and takes the same six arguments in the same order. Callers
 * that already hold the five values can call the static method and skip the providers.
 */
package com.cydedor.common.di;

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
 * Tagged CommonScope, but the factory stores only providers, so sharing one repository across
 * injections depends on code outside this class.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideFavouritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final CommonRepositoryModule module;

  /**
   * Resolved first in get(), ahead of the three favourites sources and the user source.
   */
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<FavouriteLiveMatchesDataProvider> liveMatchesProvider;

  private final Provider<FavouriteSportMatchesDataProvider> sportMatchesProvider;

  private final Provider<FavouriteLottoCombinationsDataProvider> lottoCombinationDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  /**
   * Every provider parameter has a distinct type argument, so swapping two of them fails to
   * compile instead of wiring the wrong source.
   */
  public CommonRepositoryModule_ProvideFavouritesRepositoryFactory(CommonRepositoryModule module,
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
    // All five providers are queried on every call, in the listed order; if one throws, the later
    // ones are not queried and the module is not called.
    return provideFavouritesRepository(module, externalApiWrapperProvider.get(), liveMatchesProvider.get(), sportMatchesProvider.get(), lottoCombinationDataProvider.get(), userDataProvider.get());
  }

  public static CommonRepositoryModule_ProvideFavouritesRepositoryFactory create(
      CommonRepositoryModule module,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<FavouriteLiveMatchesDataProvider> liveMatchesProvider,
      Provider<FavouriteSportMatchesDataProvider> sportMatchesProvider,
      Provider<FavouriteLottoCombinationsDataProvider> lottoCombinationDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new CommonRepositoryModule_ProvideFavouritesRepositoryFactory(module, externalApiWrapperProvider, liveMatchesProvider, sportMatchesProvider, lottoCombinationDataProvider, userDataProvider);
  }

  public static FavoritesRepository provideFavouritesRepository(CommonRepositoryModule instance,
      ExternalApiWrapper externalApiWrapper, FavouriteLiveMatchesDataProvider liveMatchesProvider,
      FavouriteSportMatchesDataProvider sportMatchesProvider,
      FavouriteLottoCombinationsDataProvider lottoCombinationDataProvider,
      UserDataProvider userDataProvider) {
    // Enforces a non-null repository; a null from the module throws NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesRepository(externalApiWrapper, liveMatchesProvider, sportMatchesProvider, lottoCombinationDataProvider, userDataProvider));
  }
}
