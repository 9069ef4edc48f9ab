/*
 * Supplies the live casino repository to the dependency graph. get() pulls a live casino games
 * network data source and a market config from the two providers stored at construction. It passes
 * them to the static provide method, which delegates to the module's single instance and checks
 * the result for null. No instance is kept here, so each get() call makes the module build a new
 * repository; the singleton scope marked on the class is honoured by the caller's wrapping, not by
 * this code.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.liveCasino.games.network.LiveCasinoGamesNetworkDataSource;
import com.cydedor.data.repository.liveCasino.ILiveCasinoRepository;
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
public final class LiveCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory implements Factory<ILiveCasinoRepository> {
  private final Provider<LiveCasinoGamesNetworkDataSource> liveCasinoGamesNetworkDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public LiveCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory(
      Provider<LiveCasinoGamesNetworkDataSource> liveCasinoGamesNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.liveCasinoGamesNetworkDataSourceProvider = liveCasinoGamesNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public ILiveCasinoRepository get() {
    // The data source provider is asked first, then the market config provider, following Java's
    // left-to-right argument order.
    return provideLiveCasinoRepository$data_bosnaRelease(liveCasinoGamesNetworkDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static LiveCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory create(
      Provider<LiveCasinoGamesNetworkDataSource> liveCasinoGamesNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new LiveCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory(liveCasinoGamesNetworkDataSourceProvider, marketConfigProvider);
  }

  public static ILiveCasinoRepository provideLiveCasinoRepository$data_bosnaRelease(
      LiveCasinoGamesNetworkDataSource liveCasinoGamesNetworkDataSource, MarketConfig marketConfig) {
    // A null from the module is turned into an exception here rather than being returned to
    // dependents.
    return Preconditions.checkNotNullFromProvides(LiveCasinoRepositoryModule.INSTANCE.provideLiveCasinoRepository$data_bosnaRelease(liveCasinoGamesNetworkDataSource, marketConfig));
  }
}
