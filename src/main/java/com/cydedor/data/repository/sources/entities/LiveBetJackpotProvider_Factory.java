/*
 * Dagger Factory for LiveBetJackpotProvider, holding Providers for the API wrapper and the jackpot
 * cache; both are resolved when get() runs.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.cache.LiveBetJackpotCache;
import com.cydedor.data.service.ExternalApiWrapper;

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
public final class LiveBetJackpotProvider_Factory implements Factory<LiveBetJackpotProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<LiveBetJackpotCache> liveBetJackpotCacheProvider;

  public LiveBetJackpotProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<LiveBetJackpotCache> liveBetJackpotCacheProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.liveBetJackpotCacheProvider = liveBetJackpotCacheProvider;
  }

  // Builds a new LiveBetJackpotProvider on each call. Whether these share one cache depends on how
  // the cache Provider is bound, and per-match lookups see only jackpots stored in that cache.
  @Override
  public LiveBetJackpotProvider get() {
    return newInstance(externalApiWrapperProvider.get(), liveBetJackpotCacheProvider.get());
  }

  // Static equivalent of the constructor, taking the two Providers unresolved.
  public static LiveBetJackpotProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<LiveBetJackpotCache> liveBetJackpotCacheProvider) {
    return new LiveBetJackpotProvider_Factory(externalApiWrapperProvider, liveBetJackpotCacheProvider);
  }

  // Direct construction from resolved instances; get() routes through here.
  public static LiveBetJackpotProvider newInstance(ExternalApiWrapper externalApiWrapper,
      LiveBetJackpotCache liveBetJackpotCache) {
    return new LiveBetJackpotProvider(externalApiWrapper, liveBetJackpotCache);
  }
}
