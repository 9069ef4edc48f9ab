/*
 * Supplies CasinoRecommendedGamesNetworkDataSource objects to Dagger. create wraps two providers.
 * get pulls one CasinoApiService and one CoroutineDispatcher from them and passes both to
 * newInstance, which calls the constructor. The metadata marks the target as singleton-scoped and
 * the dispatcher as the one qualified by IoDispatcher.
 */
package com.cydedor.data.datasource.casino.recommendedGames.network;

import com.cydedor.data.service.CasinoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoRecommendedGamesNetworkDataSource_Factory implements Factory<CasinoRecommendedGamesNetworkDataSource> {
  // The provider is kept rather than resolved, so the service is looked up only when get runs.
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoRecommendedGamesNetworkDataSource_Factory(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Nothing is cached here: every call queries both providers again, service first, and returns a
  // new object.
  @Override
  public CasinoRecommendedGamesNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoRecommendedGamesNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoRecommendedGamesNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // Calls the constructor directly, so it works with ready instances and needs no providers.
  public static CasinoRecommendedGamesNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoRecommendedGamesNetworkDataSource(apiService, ioDispatcher);
  }
}
