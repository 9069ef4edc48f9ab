/*
 * Builds LiveMatchDataProvider instances from six Provider objects, one per constructor
 * dependency. create only stores the providers, and nothing is resolved until get() is called.
 * Each get() pulls one value from every provider and passes them to newInstance, which calls the
 * constructor directly. Whether those values are shared between instances depends on the providers
 * themselves.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.cache.LiveBetMatchCache;
import com.cydedor.data.cache.LiveBetMatchPriorityOddsCache;
import com.cydedor.data.repository.sources.SportOfferSourceStrategy;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveMatchDataProvider_Factory implements Factory<LiveMatchDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<SportOfferSourceStrategy> sportOfferSourceStrategyProvider;

  private final Provider<LiveBetMatchCache> liveBetMatchCacheProvider;

  /**
   * Despite its name, this holds a Provider, and get() resolves it to the actual UserDataProvider.
   */
  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LiveBetMatchPriorityOddsCache> priorityOddsCacheProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public LiveMatchDataProvider_Factory(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<SportOfferSourceStrategy> sportOfferSourceStrategyProvider,
      Provider<LiveBetMatchCache> liveBetMatchCacheProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LiveBetMatchPriorityOddsCache> priorityOddsCacheProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.sportOfferSourceStrategyProvider = sportOfferSourceStrategyProvider;
    this.liveBetMatchCacheProvider = liveBetMatchCacheProvider;
    this.userDataProvider = userDataProvider;
    this.priorityOddsCacheProvider = priorityOddsCacheProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  /**
   * Returns a new LiveMatchDataProvider on every call. The providers are queried in the
   * constructor's parameter order, which differs from the order the constructor assigns its
   * fields.
   */
  @Override
  public LiveMatchDataProvider get() {
    return newInstance(
        externalApiWrapperProvider.get(),
        sportOfferSourceStrategyProvider.get(),
        liveBetMatchCacheProvider.get(),
        userDataProvider.get(),
        priorityOddsCacheProvider.get(),
        preferenceWrapperProvider.get());
  }

  /**
   * Static entry point for building the factory; it performs no lookups.
   */
  public static LiveMatchDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<SportOfferSourceStrategy> sportOfferSourceStrategyProvider,
      Provider<LiveBetMatchCache> liveBetMatchCacheProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LiveBetMatchPriorityOddsCache> priorityOddsCacheProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new LiveMatchDataProvider_Factory(
        externalApiWrapperProvider,
        sportOfferSourceStrategyProvider,
        liveBetMatchCacheProvider,
        userDataProvider,
        priorityOddsCacheProvider,
        preferenceWrapperProvider);
  }

  /**
   * The six parameter types are all distinct, so passing them in the wrong order fails to compile
   * instead of wiring a dependency into the wrong field.
   */
  public static LiveMatchDataProvider newInstance(
      ExternalApiWrapper externalApiWrapper,
      SportOfferSourceStrategy sportOfferSourceStrategy,
      LiveBetMatchCache liveBetMatchCache,
      UserDataProvider userDataProvider,
      LiveBetMatchPriorityOddsCache liveBetMatchPriorityOddsCache,
      PreferenceWrapper preferenceWrapper) {
    return new LiveMatchDataProvider(
        externalApiWrapper,
        sportOfferSourceStrategy,
        liveBetMatchCache,
        userDataProvider,
        liveBetMatchPriorityOddsCache,
        preferenceWrapper);
  }
}
