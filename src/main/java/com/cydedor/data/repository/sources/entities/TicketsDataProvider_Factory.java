/*
 * Builds TicketsDataProvider instances for the Dagger graph from eight injected Providers, one per
 * constructor dependency. get() resolves every Provider on each call and passes the values to
 * newInstance, which calls the constructor in the same parameter order. The ScopeMetadata
 * annotation records CommonScope, but get() itself returns a new object on every call, so any
 * reuse must come from whatever wraps this factory. create is the static entry point that stores
 * the Providers.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.DraftTicketSqlProvider;
import com.cydedor.data.database.entities.LottoTicketsSqlProvider;
import com.cydedor.data.database.entities.SportTicketsSqlProvider;
import com.cydedor.data.database.entities.VirtualTicketsSqlProvider;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class TicketsDataProvider_Factory implements Factory<TicketsDataProvider> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are looked up lazily when
   * get() runs, not when the factory is built.
   */
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<SportTicketsSqlProvider> sportTicketsSqlProvider;

  private final Provider<LottoTicketsSqlProvider> lottoTicketsSqlProvider;

  private final Provider<VirtualTicketsSqlProvider> virtualTicketsSqlProvider;

  private final Provider<DraftTicketSqlProvider> draftTicketSqlProvider;

  private final Provider<DefaultSourceStrategy> sourceStrategyProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public TicketsDataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<SportTicketsSqlProvider> sportTicketsSqlProvider,
      Provider<LottoTicketsSqlProvider> lottoTicketsSqlProvider,
      Provider<VirtualTicketsSqlProvider> virtualTicketsSqlProvider,
      Provider<DraftTicketSqlProvider> draftTicketSqlProvider,
      Provider<DefaultSourceStrategy> sourceStrategyProvider,
      Provider<UserDataProvider> userDataProvider, Provider<MarketConfig> marketConfigProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.sportTicketsSqlProvider = sportTicketsSqlProvider;
    this.lottoTicketsSqlProvider = lottoTicketsSqlProvider;
    this.virtualTicketsSqlProvider = virtualTicketsSqlProvider;
    this.draftTicketSqlProvider = draftTicketSqlProvider;
    this.sourceStrategyProvider = sourceStrategyProvider;
    this.userDataProvider = userDataProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public TicketsDataProvider get() {
    // Argument order must match newInstance exactly: virtual before draft, then strategy, user
    // provider and market config. Swapping the two SQL providers would not compile only because
    // their types differ.
    return newInstance(externalApiWrapperProvider.get(), sportTicketsSqlProvider.get(), lottoTicketsSqlProvider.get(), virtualTicketsSqlProvider.get(), draftTicketSqlProvider.get(), sourceStrategyProvider.get(), userDataProvider.get(), marketConfigProvider.get());
  }

  public static TicketsDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<SportTicketsSqlProvider> sportTicketsSqlProvider,
      Provider<LottoTicketsSqlProvider> lottoTicketsSqlProvider,
      Provider<VirtualTicketsSqlProvider> virtualTicketsSqlProvider,
      Provider<DraftTicketSqlProvider> draftTicketSqlProvider,
      Provider<DefaultSourceStrategy> sourceStrategyProvider,
      Provider<UserDataProvider> userDataProvider, Provider<MarketConfig> marketConfigProvider) {
    return new TicketsDataProvider_Factory(externalApiWrapperProvider, sportTicketsSqlProvider, lottoTicketsSqlProvider, virtualTicketsSqlProvider, draftTicketSqlProvider, sourceStrategyProvider, userDataProvider, marketConfigProvider);
  }

  public static TicketsDataProvider newInstance(ExternalApiWrapper externalApiWrapper,
      SportTicketsSqlProvider sportTicketsSqlProvider,
      LottoTicketsSqlProvider lottoTicketsSqlProvider,
      VirtualTicketsSqlProvider virtualTicketsSqlProvider,
      DraftTicketSqlProvider draftTicketSqlProvider, DefaultSourceStrategy sourceStrategy,
      UserDataProvider userDataProvider, MarketConfig marketConfig) {
    // Kept separate from get() so callers that already hold resolved dependencies can build an
    // instance without Providers.
    return new TicketsDataProvider(externalApiWrapper, sportTicketsSqlProvider, lottoTicketsSqlProvider, virtualTicketsSqlProvider, draftTicketSqlProvider, sourceStrategy, userDataProvider, marketConfig);
  }
}
