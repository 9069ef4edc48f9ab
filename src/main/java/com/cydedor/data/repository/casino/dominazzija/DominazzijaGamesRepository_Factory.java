/*
 * Dagger factory that builds DominazzijaGamesRepository from a provider of its network data
 * source. get() pulls the data source and hands it to newInstance(), which calls the constructor.
 * The Singleton scope is only recorded as metadata, and the factory holds no repository.
 */
package com.cydedor.data.repository.casino.dominazzija;

import com.cydedor.data.datasource.casino.dominazzija.DominazzijaGamesNetworkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DominazzijaGamesRepository_Factory implements Factory<DominazzijaGamesRepository> {
  private final Provider<DominazzijaGamesNetworkDataSource> networkDataSourceProvider;

  public DominazzijaGamesRepository_Factory(
      Provider<DominazzijaGamesNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public DominazzijaGamesRepository get() {
    return newInstance(networkDataSourceProvider.get());
  }

  public static DominazzijaGamesRepository_Factory create(
      Provider<DominazzijaGamesNetworkDataSource> networkDataSourceProvider) {
    // Unlike ObjectParser_Factory, this create() returns a new factory on each call, because each
    // factory carries its own provider.
    return new DominazzijaGamesRepository_Factory(networkDataSourceProvider);
  }

  public static DominazzijaGamesRepository newInstance(
      DominazzijaGamesNetworkDataSource networkDataSource) {
    return new DominazzijaGamesRepository(networkDataSource);
  }
}
