/*
 * Makes CasinoFavoriteGamesNetworkDataSource objects on demand, feeding each one a
 * CasinoApiService and a CoroutineDispatcher. The factory's only state is the two providers. get
 * resolves them in field order and hands both values to newInstance, the only place in this
 * factory that calls the data source constructor.
 */
package com.cydedor.data.datasource.casino.favoriteGames.network;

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
public final class CasinoFavoriteGamesNetworkDataSource_Factory implements Factory<CasinoFavoriteGamesNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Storing the providers rather than their values defers resolution until get. Building the
  // factory therefore does not require the service or dispatcher to exist yet.
  public CasinoFavoriteGamesNetworkDataSource_Factory(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CasinoFavoriteGamesNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoFavoriteGamesNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoFavoriteGamesNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static CasinoFavoriteGamesNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoFavoriteGamesNetworkDataSource(apiService, ioDispatcher);
  }
}
