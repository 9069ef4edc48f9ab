/*
 * Builds FavoritesRepositoryImpl instances from five providers. create wraps the providers in a
 * factory, get resolves each provider once per call and hands the five results to newInstance, and
 * newInstance calls the repository constructor directly. The factory keeps no repository of its
 * own, so each get call builds a new one. Whether the dependencies inside are shared depends on
 * how the supplied providers are bound.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.FavouriteLiveMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteLottoCombinationsDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteSportMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.service.ExternalApiWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesRepositoryImpl_Factory implements Factory<FavoritesRepositoryImpl> {
  // The providers are held unresolved; get() is the only place they are read, so nothing is
  // fetched when the factory is built.
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<FavouriteLiveMatchesDataProvider> dataProvider;

  private final Provider<FavouriteSportMatchesDataProvider> dataSportProvider;

  private final Provider<FavouriteLottoCombinationsDataProvider> lottoCombinationDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  // Stores the providers as given, with no null checks; a null provider only shows up as a
  // NullPointerException on the first get().
  public FavoritesRepositoryImpl_Factory(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<FavouriteLiveMatchesDataProvider> dataProvider,
      Provider<FavouriteSportMatchesDataProvider> dataSportProvider,
      Provider<FavouriteLottoCombinationsDataProvider> lottoCombinationDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.dataProvider = dataProvider;
    this.dataSportProvider = dataSportProvider;
    this.lottoCombinationDataProvider = lottoCombinationDataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public FavoritesRepositoryImpl get() {
    // The providers are resolved left to right in constructor-parameter order, each exactly once
    // per call.
    return newInstance(externalApiWrapperProvider.get(), dataProvider.get(), dataSportProvider.get(), lottoCombinationDataProvider.get(), userDataProvider.get());
  }

  public static FavoritesRepositoryImpl_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<FavouriteLiveMatchesDataProvider> dataProvider,
      Provider<FavouriteSportMatchesDataProvider> dataSportProvider,
      Provider<FavouriteLottoCombinationsDataProvider> lottoCombinationDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new FavoritesRepositoryImpl_Factory(externalApiWrapperProvider, dataProvider, dataSportProvider, lottoCombinationDataProvider, userDataProvider);
  }

  // Skips the providers entirely, for callers that already hold all five dependencies.
  public static FavoritesRepositoryImpl newInstance(ExternalApiWrapper externalApiWrapper,
      FavouriteLiveMatchesDataProvider dataProvider,
      FavouriteSportMatchesDataProvider dataSportProvider,
      FavouriteLottoCombinationsDataProvider lottoCombinationDataProvider,
      UserDataProvider userDataProvider) {
    return new FavoritesRepositoryImpl(externalApiWrapper, dataProvider, dataSportProvider, lottoCombinationDataProvider, userDataProvider);
  }
}
