/*
 * Supplies the fast casino repository to the dependency graph. get() asks each of its two
 * providers for a games network data source and a market config, then hands both to the static
 * provide method. That method forwards them to the module's single instance. The factory never
 * caches: every get() call builds a fresh repository, and any reuse implied by the singleton scope
 * marked here is up to whatever wraps this factory.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.fastCasino.games.network.FastCasinoGamesNetworkDataSource;
import com.cydedor.data.repository.fastCasino.IFastCasinoRepository;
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
public final class FastCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory implements Factory<IFastCasinoRepository> {
  private final Provider<FastCasinoGamesNetworkDataSource> fastCasinoGamesNetworkDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public FastCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory(
      Provider<FastCasinoGamesNetworkDataSource> fastCasinoGamesNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.fastCasinoGamesNetworkDataSourceProvider = fastCasinoGamesNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public IFastCasinoRepository get() {
    // Java evaluates arguments left to right, so the data source provider is queried before the
    // market config provider.
    return provideLiveCasinoRepository$data_bosnaRelease(fastCasinoGamesNetworkDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static FastCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory create(
      Provider<FastCasinoGamesNetworkDataSource> fastCasinoGamesNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new FastCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory(fastCasinoGamesNetworkDataSourceProvider, marketConfigProvider);
  }

  public static IFastCasinoRepository provideLiveCasinoRepository$data_bosnaRelease(
      FastCasinoGamesNetworkDataSource fastCasinoGamesNetworkDataSource, MarketConfig marketConfig) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands null to a
    // dependent.
    return Preconditions.checkNotNullFromProvides(FastCasinoRepositoryModule.INSTANCE.provideLiveCasinoRepository$data_bosnaRelease(fastCasinoGamesNetworkDataSource, marketConfig));
  }
}
