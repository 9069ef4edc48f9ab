/*
 * Dagger Factory for FavouriteSportMatchesDataProvider. It keeps a Provider of the SQL dependency
 * and builds a new data provider on every get().
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.FavouriteSportMatchesSqlProvider;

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
public final class FavouriteSportMatchesDataProvider_Factory implements Factory<FavouriteSportMatchesDataProvider> {
  private final Provider<FavouriteSportMatchesSqlProvider> sqlProvider;

  public FavouriteSportMatchesDataProvider_Factory(
      Provider<FavouriteSportMatchesSqlProvider> sqlProvider) {
    this.sqlProvider = sqlProvider;
  }

  // Resolves the SQL provider at call time and hands it to newInstance, so get() and direct
  // newInstance calls construct the object in the same way.
  @Override
  public FavouriteSportMatchesDataProvider get() {
    return newInstance(sqlProvider.get());
  }

  public static FavouriteSportMatchesDataProvider_Factory create(
      Provider<FavouriteSportMatchesSqlProvider> sqlProvider) {
    return new FavouriteSportMatchesDataProvider_Factory(sqlProvider);
  }

  // Usable without a Provider when an SQL provider is already at hand.
  public static FavouriteSportMatchesDataProvider newInstance(
      FavouriteSportMatchesSqlProvider sqlProvider) {
    return new FavouriteSportMatchesDataProvider(sqlProvider);
  }
}
