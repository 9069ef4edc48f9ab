/*
 * Builds MatchDataProvider for Dagger from one Provider per constructor argument. get() asks each
 * Provider for a value and passes the values, in constructor order, to newInstance. The factory
 * keeps no instance of its own, so each get() call builds a new MatchDataProvider. create() and
 * newInstance() let callers build the factory or the provider directly, without going through the
 * constructor.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.cache.LiveBetMatchCache;
import com.cydedor.data.cache.LiveBetMatchPriorityOddsCache;
import com.cydedor.data.database.entities.MatchSqlProvider;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.data.repository.sources.SportOfferSourceStrategy;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records CommonScope, the same scope that is declared on MatchDataProvider.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchDataProvider_Factory implements Factory<MatchDataProvider> {
  // Each field supplies one MatchDataProvider constructor argument and is read only when get()
  // runs.
  private final Provider<DefaultSourceStrategy> sourceStrategyProvider;

  private final Provider<SportOfferSourceStrategy> sportOfferSourceStrategyProvider;

  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<MatchSqlProvider> matchSqlProvider;

  private final Provider<LiveBetMatchCache> liveBetMatchCacheProvider;

  private final Provider<LiveBetMatchPriorityOddsCache> priorityOddsCacheProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  // The constructor only stores the providers and calls none of them, so no dependency is obtained
  // until get().
  public MatchDataProvider_Factory(Provider<DefaultSourceStrategy> sourceStrategyProvider,
      Provider<SportOfferSourceStrategy> sportOfferSourceStrategyProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<MatchSqlProvider> matchSqlProvider,
      Provider<LiveBetMatchCache> liveBetMatchCacheProvider,
      Provider<LiveBetMatchPriorityOddsCache> priorityOddsCacheProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.sourceStrategyProvider = sourceStrategyProvider;
    this.sportOfferSourceStrategyProvider = sportOfferSourceStrategyProvider;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.matchSqlProvider = matchSqlProvider;
    this.liveBetMatchCacheProvider = liveBetMatchCacheProvider;
    this.priorityOddsCacheProvider = priorityOddsCacheProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public MatchDataProvider get() {
    // The arguments must keep the order of the MatchDataProvider constructor's parameters, because
    // several of them are passed by position.
    return newInstance(sourceStrategyProvider.get(), sportOfferSourceStrategyProvider.get(), externalApiWrapperProvider.get(), matchSqlProvider.get(), liveBetMatchCacheProvider.get(), priorityOddsCacheProvider.get(), preferenceWrapperProvider.get());
  }

  // Static builder equivalent to the constructor.
  public static MatchDataProvider_Factory create(Provider<DefaultSourceStrategy> sourceStrategyProvider,
      Provider<SportOfferSourceStrategy> sportOfferSourceStrategyProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<MatchSqlProvider> matchSqlProvider,
      Provider<LiveBetMatchCache> liveBetMatchCacheProvider,
      Provider<LiveBetMatchPriorityOddsCache> priorityOddsCacheProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new MatchDataProvider_Factory(sourceStrategyProvider, sportOfferSourceStrategyProvider, externalApiWrapperProvider, matchSqlProvider, liveBetMatchCacheProvider, priorityOddsCacheProvider, preferenceWrapperProvider);
  }

  // Builds the provider straight from ready dependencies, with no Provider lookup.
  public static MatchDataProvider newInstance(DefaultSourceStrategy sourceStrategy,
      SportOfferSourceStrategy sportOfferSourceStrategy,
      ExternalApiWrapper externalApiWrapper, MatchSqlProvider matchSqlProvider,
      LiveBetMatchCache liveBetMatchCache, LiveBetMatchPriorityOddsCache priorityOddsCache,
      PreferenceWrapper preferenceWrapper) {
    return new MatchDataProvider(sourceStrategy, sportOfferSourceStrategy, externalApiWrapper, matchSqlProvider, liveBetMatchCache, priorityOddsCache, preferenceWrapper);
  }
}
