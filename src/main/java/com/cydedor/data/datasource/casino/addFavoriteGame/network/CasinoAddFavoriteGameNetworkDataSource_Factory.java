/*
 * Supplies CasinoAddFavoriteGameNetworkDataSource instances by pairing a CasinoApiService with a
 * CoroutineDispatcher, each taken from its own provider. Construction stores the two providers
 * without calling them. Their values are fetched fresh on every get and passed to newInstance,
 * which calls the data source constructor.
 */
package com.cydedor.data.datasource.casino.addFavoriteGame.network;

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
public final class CasinoAddFavoriteGameNetworkDataSource_Factory implements Factory<CasinoAddFavoriteGameNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  // This is the only dispatcher input, which matches the IoDispatcher qualifier listed in the
  // class metadata.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoAddFavoriteGameNetworkDataSource_Factory(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // The service provider is queried before the dispatcher provider. Each get calls both once and
  // returns an object that is not cached.
  @Override
  public CasinoAddFavoriteGameNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoAddFavoriteGameNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoAddFavoriteGameNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static CasinoAddFavoriteGameNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoAddFavoriteGameNetworkDataSource(apiService, ioDispatcher);
  }
}
