/*
 * Supplies the repository for external sport games to dependency injection from three parts: a
 * network data source, an in-memory ticket cache and a local data source. get() resolves them from
 * their providers in that order and passes them to the module's provide method, which must return
 * a non-null repository. The factory stores only providers, so whether the cache and local source
 * are shared between repositories depends on how those providers are scoped, not on this class.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.sport.externalGames.local.SimulateLocalDataSource;
import com.cydedor.data.datasource.sport.externalGames.local.SimulateTicketInMemoryCache;
import com.cydedor.data.datasource.sport.externalGames.network.SportBetExternalGamesNetworkDataSource;
import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; get() itself does not keep the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryProvidesModule_ProvidesimulateRepository$data_bosnaReleaseFactory implements Factory<ISportBetExternalGamesRepository> {
  private final Provider<SportBetExternalGamesNetworkDataSource> networkDataSourceProvider;

  private final Provider<SimulateTicketInMemoryCache> simulateTicketInMemoryCacheProvider;

  private final Provider<SimulateLocalDataSource> simulateLocalDataSourceProvider;

  public RepositoryProvidesModule_ProvidesimulateRepository$data_bosnaReleaseFactory(
      Provider<SportBetExternalGamesNetworkDataSource> networkDataSourceProvider,
      Provider<SimulateTicketInMemoryCache> simulateTicketInMemoryCacheProvider,
      Provider<SimulateLocalDataSource> simulateLocalDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.simulateTicketInMemoryCacheProvider = simulateTicketInMemoryCacheProvider;
    this.simulateLocalDataSourceProvider = simulateLocalDataSourceProvider;
  }

  @Override
  public ISportBetExternalGamesRepository get() {
    // Arguments are resolved left to right: network, then cache, then local source. If an earlier
    // provider fails, the later ones are never queried.
    return providesimulateRepository$data_bosnaRelease(networkDataSourceProvider.get(), simulateTicketInMemoryCacheProvider.get(), simulateLocalDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvidesimulateRepository$data_bosnaReleaseFactory create(
      Provider<SportBetExternalGamesNetworkDataSource> networkDataSourceProvider,
      Provider<SimulateTicketInMemoryCache> simulateTicketInMemoryCacheProvider,
      Provider<SimulateLocalDataSource> simulateLocalDataSourceProvider) {
    return new RepositoryProvidesModule_ProvidesimulateRepository$data_bosnaReleaseFactory(networkDataSourceProvider, simulateTicketInMemoryCacheProvider, simulateLocalDataSourceProvider);
  }

  public static ISportBetExternalGamesRepository providesimulateRepository$data_bosnaRelease(
      SportBetExternalGamesNetworkDataSource networkDataSource,
      SimulateTicketInMemoryCache simulateTicketInMemoryCache,
      SimulateLocalDataSource simulateLocalDataSource) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.providesimulateRepository$data_bosnaRelease(networkDataSource, simulateTicketInMemoryCache, simulateLocalDataSource));
  }
}
