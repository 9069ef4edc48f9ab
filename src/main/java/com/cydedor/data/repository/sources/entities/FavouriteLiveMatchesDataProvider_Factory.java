/*
 * Supplies FavouriteLiveMatchesDataProvider instances through Dagger's Factory interface and
 * resolves the SQL provider from an injected Provider each time get() runs.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.FavouriteLiveMatchesSqlProvider;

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
public final class FavouriteLiveMatchesDataProvider_Factory implements Factory<FavouriteLiveMatchesDataProvider> {
  private final Provider<FavouriteLiveMatchesSqlProvider> liveSqlProvider;

  public FavouriteLiveMatchesDataProvider_Factory(
      Provider<FavouriteLiveMatchesSqlProvider> liveSqlProvider) {
    this.liveSqlProvider = liveSqlProvider;
  }

  // Every call builds a new data provider. Whether the SQL provider inside it is shared depends on
  // how its Provider is bound.
  @Override
  public FavouriteLiveMatchesDataProvider get() {
    return newInstance(liveSqlProvider.get());
  }

  public static FavouriteLiveMatchesDataProvider_Factory create(
      Provider<FavouriteLiveMatchesSqlProvider> liveSqlProvider) {
    return new FavouriteLiveMatchesDataProvider_Factory(liveSqlProvider);
  }

  // Builds the instance directly from an SQL provider that is already resolved, skipping the
  // Provider step; get() delegates here.
  public static FavouriteLiveMatchesDataProvider newInstance(
      FavouriteLiveMatchesSqlProvider liveSqlProvider) {
    return new FavouriteLiveMatchesDataProvider(liveSqlProvider);
  }
}
