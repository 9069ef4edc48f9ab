/*
 * Supplies the Dominazzija games repository for injection from one network data source, which is
 * handed to RepositoryProvidesModule.INSTANCE. The source provider is resolved on each get() call.
 * A null result from the module is turned into a NullPointerException rather than returned.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.casino.dominazzija.DominazzijaGamesNetworkDataSource;
import com.cydedor.data.repository.casino.dominazzija.IDominazzijaGamesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideDominazzijaGamesRepository$data_bosnaReleaseFactory implements Factory<IDominazzijaGamesRepository> {
  private final Provider<DominazzijaGamesNetworkDataSource> networkDataSourceProvider;

  public RepositoryProvidesModule_ProvideDominazzijaGamesRepository$data_bosnaReleaseFactory(
      Provider<DominazzijaGamesNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public IDominazzijaGamesRepository get() {
    // Builds a new repository on every call; the factory keeps no instance despite the Singleton
    // scope metadata.
    return provideDominazzijaGamesRepository$data_bosnaRelease(networkDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideDominazzijaGamesRepository$data_bosnaReleaseFactory create(
      Provider<DominazzijaGamesNetworkDataSource> networkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideDominazzijaGamesRepository$data_bosnaReleaseFactory(networkDataSourceProvider);
  }

  public static IDominazzijaGamesRepository provideDominazzijaGamesRepository$data_bosnaRelease(
      DominazzijaGamesNetworkDataSource networkDataSource) {
    // Also callable directly with an existing data source, bypassing the provider; the null check
    // is applied the same way.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideDominazzijaGamesRepository$data_bosnaRelease(networkDataSource));
  }
}
