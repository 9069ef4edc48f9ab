/*
 * Supplies ScannedTicketsDataProvider objects to Dagger by holding one Provider for each
 * constructor dependency: the source strategy, the API wrapper, both ticket SQL providers and the
 * market config. get() resolves all five and hands them to newInstance, and create() is the static
 * entry point for building the factory from providers.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.ScannedLottoTicketsSqlProvider;
import com.cydedor.data.database.entities.ScannedTicketsSqlProvider;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;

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
public final class ScannedTicketsDataProvider_Factory implements Factory<ScannedTicketsDataProvider> {
  private final Provider<DefaultSourceStrategy> sourceStrategyProvider;

  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<ScannedTicketsSqlProvider> sportTicketSqlProvider;

  private final Provider<ScannedLottoTicketsSqlProvider> lottoTicketSqlProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public ScannedTicketsDataProvider_Factory(Provider<DefaultSourceStrategy> sourceStrategyProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<ScannedTicketsSqlProvider> sportTicketSqlProvider,
      Provider<ScannedLottoTicketsSqlProvider> lottoTicketSqlProvider,
      Provider<MarketConfig> marketConfigProvider) {
    // Fields only hold the providers; none of them is called here.
    this.sourceStrategyProvider = sourceStrategyProvider;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.sportTicketSqlProvider = sportTicketSqlProvider;
    this.lottoTicketSqlProvider = lottoTicketSqlProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public ScannedTicketsDataProvider get() {
    // Resolves every dependency on each call, so each get() builds a fresh
    // ScannedTicketsDataProvider. Reuse of the strategy, SQL providers or config across instances
    // depends on how their own providers are bound.
    return newInstance(sourceStrategyProvider.get(), externalApiWrapperProvider.get(), sportTicketSqlProvider.get(), lottoTicketSqlProvider.get(), marketConfigProvider.get());
  }

  public static ScannedTicketsDataProvider_Factory create(
      Provider<DefaultSourceStrategy> sourceStrategyProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<ScannedTicketsSqlProvider> sportTicketSqlProvider,
      Provider<ScannedLottoTicketsSqlProvider> lottoTicketSqlProvider,
      Provider<MarketConfig> marketConfigProvider) {
    // Only stores the five providers; nothing is resolved until get() is called.
    return new ScannedTicketsDataProvider_Factory(sourceStrategyProvider, externalApiWrapperProvider, sportTicketSqlProvider, lottoTicketSqlProvider, marketConfigProvider);
  }

  public static ScannedTicketsDataProvider newInstance(DefaultSourceStrategy sourceStrategy,
      ExternalApiWrapper externalApiWrapper, ScannedTicketsSqlProvider sportTicketSqlProvider,
      ScannedLottoTicketsSqlProvider lottoTicketSqlProvider, MarketConfig marketConfig) {
    // Direct constructor call taking resolved values in the constructor's order: strategy, API
    // wrapper, sport table, lotto table, config.
    return new ScannedTicketsDataProvider(sourceStrategy, externalApiWrapper, sportTicketSqlProvider, lottoTicketSqlProvider, marketConfig);
  }
}
