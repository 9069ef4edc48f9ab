/*
 * Dagger Factory for LimitsDataProvider. It holds one Provider for each constructor dependency
 * (source strategy, API wrapper, SQL provider and market config). It resolves them only when get()
 * runs, so building the factory creates none of them.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.LimitsSqlProvider;
import com.cydedor.data.repository.sources.LimitsSourceStrategy;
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
public final class LimitsDataProvider_Factory implements Factory<LimitsDataProvider> {
  private final Provider<LimitsSourceStrategy> sourceStrategyProvider;

  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<LimitsSqlProvider> limitsSqlProvider;

  private final Provider<MarketConfig> configProvider;

  public LimitsDataProvider_Factory(Provider<LimitsSourceStrategy> sourceStrategyProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<LimitsSqlProvider> limitsSqlProvider, Provider<MarketConfig> configProvider) {
    this.sourceStrategyProvider = sourceStrategyProvider;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.limitsSqlProvider = limitsSqlProvider;
    this.configProvider = configProvider;
  }

  // Resolves all four Providers on each call and builds a new LimitsDataProvider. The strategy
  // instance passed in here is the one that getLimits consults on every later call.
  @Override
  public LimitsDataProvider get() {
    return newInstance(sourceStrategyProvider.get(), externalApiWrapperProvider.get(), limitsSqlProvider.get(), configProvider.get());
  }

  // Static counterpart of the constructor; it takes Providers rather than resolved instances and
  // keeps the same parameter order.
  public static LimitsDataProvider_Factory create(
      Provider<LimitsSourceStrategy> sourceStrategyProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<LimitsSqlProvider> limitsSqlProvider, Provider<MarketConfig> configProvider) {
    return new LimitsDataProvider_Factory(sourceStrategyProvider, externalApiWrapperProvider, limitsSqlProvider, configProvider);
  }

  // Parameter order follows the LimitsDataProvider constructor: strategy first, then API wrapper,
  // SQL provider and config. This differs from the order in which that constructor assigns its
  // fields.
  public static LimitsDataProvider newInstance(LimitsSourceStrategy sourceStrategy,
      ExternalApiWrapper externalApiWrapper, LimitsSqlProvider limitsSqlProvider,
      MarketConfig config) {
    return new LimitsDataProvider(sourceStrategy, externalApiWrapper, limitsSqlProvider, config);
  }
}
