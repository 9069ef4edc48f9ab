/*
 * Implements Dagger's Factory for FavouriteLottoCombinationsDataProvider. It holds a Provider for
 * the SQL dependency, so that dependency is fetched only when get() runs, not when the factory is
 * built.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.FavouriteLottoCombinationsSqlProvider;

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
    "rawtypes"
})
public final class FavouriteLottoCombinationsDataProvider_Factory implements Factory<FavouriteLottoCombinationsDataProvider> {
  // Resolved afresh on each get(); the factory stores no resolved SQL provider of its own.
  private final Provider<FavouriteLottoCombinationsSqlProvider> lottoFavouriteCombinationsSqlProvider;

  public FavouriteLottoCombinationsDataProvider_Factory(
      Provider<FavouriteLottoCombinationsSqlProvider> lottoFavouriteCombinationsSqlProvider) {
    this.lottoFavouriteCombinationsSqlProvider = lottoFavouriteCombinationsSqlProvider;
  }

  // Each call returns a new data provider built through newInstance.
  @Override
  public FavouriteLottoCombinationsDataProvider get() {
    return newInstance(lottoFavouriteCombinationsSqlProvider.get());
  }

  // Static entry point equal to the constructor; it takes the Provider rather than a resolved
  // instance.
  public static FavouriteLottoCombinationsDataProvider_Factory create(
      Provider<FavouriteLottoCombinationsSqlProvider> lottoFavouriteCombinationsSqlProvider) {
    return new FavouriteLottoCombinationsDataProvider_Factory(lottoFavouriteCombinationsSqlProvider);
  }

  public static FavouriteLottoCombinationsDataProvider newInstance(
      FavouriteLottoCombinationsSqlProvider lottoFavouriteCombinationsSqlProvider) {
    return new FavouriteLottoCombinationsDataProvider(lottoFavouriteCombinationsSqlProvider);
  }
}
