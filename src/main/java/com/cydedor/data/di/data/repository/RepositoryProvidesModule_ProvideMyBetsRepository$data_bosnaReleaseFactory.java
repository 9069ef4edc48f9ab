/*
 * Builds an IMyBetsRepository from five collaborators: a my-bets network data source, a
 * MyBetsInMemoryCache, MarketConfig, a ticket-status network data source and a mapper from
 * ticket-status data to my-bets items. The constructor and create() keep one provider for each.
 * get() resolves them in that order and passes them to the static provide method, which calls
 * RepositoryProvidesModule.INSTANCE and rejects a null result. The cache instance comes from its
 * provider, so whether repositories share cached bets depends on how MyBetsInMemoryCache is bound.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.mybets.local.MyBetsInMemoryCache;
import com.cydedor.data.datasource.mybets.network.MyBetsNetworkDataSource;
import com.cydedor.data.datasource.ticketStatus.network.GetTicketStatusNetworkDataSource;
import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper;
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
public final class RepositoryProvidesModule_ProvideMyBetsRepository$data_bosnaReleaseFactory implements Factory<IMyBetsRepository> {
  private final Provider<MyBetsNetworkDataSource> myBetsNetworkDataSourceProvider;

  /**
   * The cache comes from the graph like every other dependency; this factory neither creates it
   * nor clears it.
   */
  private final Provider<MyBetsInMemoryCache> myBetsInMemoryCacheProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<GetTicketStatusNetworkDataSource> ticketStatusNetworkDataSourceProvider;

  private final Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider;

  public RepositoryProvidesModule_ProvideMyBetsRepository$data_bosnaReleaseFactory(
      Provider<MyBetsNetworkDataSource> myBetsNetworkDataSourceProvider,
      Provider<MyBetsInMemoryCache> myBetsInMemoryCacheProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetTicketStatusNetworkDataSource> ticketStatusNetworkDataSourceProvider,
      Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider) {
    this.myBetsNetworkDataSourceProvider = myBetsNetworkDataSourceProvider;
    this.myBetsInMemoryCacheProvider = myBetsInMemoryCacheProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.ticketStatusNetworkDataSourceProvider = ticketStatusNetworkDataSourceProvider;
    this.ticketStatusDataToMyBetsItemMapperProvider = ticketStatusDataToMyBetsItemMapperProvider;
  }

  @Override
  public IMyBetsRepository get() {
    // The providers are queried left to right on each call, network source first and mapper last.
    // If one throws, the rest are not queried and no repository is returned.
    return provideMyBetsRepository$data_bosnaRelease(myBetsNetworkDataSourceProvider.get(), myBetsInMemoryCacheProvider.get(), marketConfigProvider.get(), ticketStatusNetworkDataSourceProvider.get(), ticketStatusDataToMyBetsItemMapperProvider.get());
  }

  public static RepositoryProvidesModule_ProvideMyBetsRepository$data_bosnaReleaseFactory create(
      Provider<MyBetsNetworkDataSource> myBetsNetworkDataSourceProvider,
      Provider<MyBetsInMemoryCache> myBetsInMemoryCacheProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetTicketStatusNetworkDataSource> ticketStatusNetworkDataSourceProvider,
      Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider) {
    // The providers are passed through unchanged. All five provider types differ, so reordering
    // them would be a compile error rather than a silent wrong wiring.
    return new RepositoryProvidesModule_ProvideMyBetsRepository$data_bosnaReleaseFactory(myBetsNetworkDataSourceProvider, myBetsInMemoryCacheProvider, marketConfigProvider, ticketStatusNetworkDataSourceProvider, ticketStatusDataToMyBetsItemMapperProvider);
  }

  public static IMyBetsRepository provideMyBetsRepository$data_bosnaRelease(
      MyBetsNetworkDataSource myBetsNetworkDataSource, MyBetsInMemoryCache myBetsInMemoryCache,
      MarketConfig marketConfig,
      GetTicketStatusNetworkDataSource ticketStatusNetworkDataSource,
      TicketStatusDataToMyBetsItemMapper ticketStatusDataToMyBetsItemMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideMyBetsRepository$data_bosnaRelease(myBetsNetworkDataSource, myBetsInMemoryCache, marketConfig, ticketStatusNetworkDataSource, ticketStatusDataToMyBetsItemMapper));
  }
}
