/*
 * Produces the bet race repository for injection from a market config and a bet race network data
 * source, both passed to RepositoryProvidesModule.INSTANCE. Both providers are resolved only when
 * get() runs, market config first. If the module's result is null, it is rejected with a
 * NullPointerException.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.betrace.network.BetRaceNetworkDataSource;
import com.cydedor.data.repository.betrace.IBetRaceRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideBetraceRepository$data_bosnaReleaseFactory implements Factory<IBetRaceRepository> {
  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<BetRaceNetworkDataSource> networkDataSourceProvider;

  public RepositoryProvidesModule_ProvideBetraceRepository$data_bosnaReleaseFactory(
      Provider<MarketConfig> marketConfigProvider,
      Provider<BetRaceNetworkDataSource> networkDataSourceProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public IBetRaceRepository get() {
    // Nothing is cached here: every call builds a new repository from freshly resolved
    // dependencies, although the scope metadata marks the binding Singleton.
    return provideBetraceRepository$data_bosnaRelease(marketConfigProvider.get(), networkDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideBetraceRepository$data_bosnaReleaseFactory create(
      Provider<MarketConfig> marketConfigProvider,
      Provider<BetRaceNetworkDataSource> networkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideBetraceRepository$data_bosnaReleaseFactory(marketConfigProvider, networkDataSourceProvider);
  }

  public static IBetRaceRepository provideBetraceRepository$data_bosnaRelease(
      MarketConfig marketConfig, BetRaceNetworkDataSource networkDataSource) {
    // Callable directly with ready-made dependencies, bypassing the providers; the null check on
    // the module's result still applies.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideBetraceRepository$data_bosnaRelease(marketConfig, networkDataSource));
  }
}
