/*
 * Dagger factory for BetRaceRepository, built from four providers: market config, the bet race
 * network data source, and the statistic and ranking response mappers. get() asks each provider
 * once, in field order, and passes the results to newInstance(). newInstance() calls the
 * repository constructor with the same argument order. create() wraps a set of providers in a new
 * factory on each call. No scope is recorded, and no repository is kept between calls.
 */
package com.cydedor.data.repository.betrace;

import com.cydedor.data.datasource.betrace.network.BetRaceNetworkDataSource;
import com.cydedor.data.repository.betrace.ranking.BetRaceRankResponseMapper;
import com.cydedor.data.repository.betrace.statistic.BetRaceStatisticResponseMapper;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata records the repository as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetRaceRepository_Factory implements Factory<BetRaceRepository> {
  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<BetRaceNetworkDataSource> networkDataSourceProvider;

  private final Provider<BetRaceStatisticResponseMapper> betRaceStatisticResponseMapperProvider;

  private final Provider<BetRaceRankResponseMapper> betRaceRankResponseMapperProvider;

  // The parameter order must match create() and the constructor. The two mapper providers have
  // distinct types, so a swapped pair fails to compile instead of silently mixing them up.
  public BetRaceRepository_Factory(Provider<MarketConfig> marketConfigProvider,
      Provider<BetRaceNetworkDataSource> networkDataSourceProvider,
      Provider<BetRaceStatisticResponseMapper> betRaceStatisticResponseMapperProvider,
      Provider<BetRaceRankResponseMapper> betRaceRankResponseMapperProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.betRaceStatisticResponseMapperProvider = betRaceStatisticResponseMapperProvider;
    this.betRaceRankResponseMapperProvider = betRaceRankResponseMapperProvider;
  }

  @Override
  public BetRaceRepository get() {
    // Every provider is called on each get(), so each new repository gets the instances those
    // providers hand out at that moment.
    return newInstance(marketConfigProvider.get(), networkDataSourceProvider.get(), betRaceStatisticResponseMapperProvider.get(), betRaceRankResponseMapperProvider.get());
  }

  public static BetRaceRepository_Factory create(Provider<MarketConfig> marketConfigProvider,
      Provider<BetRaceNetworkDataSource> networkDataSourceProvider,
      Provider<BetRaceStatisticResponseMapper> betRaceStatisticResponseMapperProvider,
      Provider<BetRaceRankResponseMapper> betRaceRankResponseMapperProvider) {
    return new BetRaceRepository_Factory(marketConfigProvider, networkDataSourceProvider, betRaceStatisticResponseMapperProvider, betRaceRankResponseMapperProvider);
  }

  public static BetRaceRepository newInstance(MarketConfig marketConfig,
      BetRaceNetworkDataSource networkDataSource,
      BetRaceStatisticResponseMapper betRaceStatisticResponseMapper,
      BetRaceRankResponseMapper betRaceRankResponseMapper) {
    return new BetRaceRepository(marketConfig, networkDataSource, betRaceStatisticResponseMapper, betRaceRankResponseMapper);
  }
}
