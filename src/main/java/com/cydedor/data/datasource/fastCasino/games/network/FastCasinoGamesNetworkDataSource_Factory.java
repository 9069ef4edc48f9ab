/*
 * Supplies FastCasinoGamesNetworkDataSource objects from a CasinoApiService provider and a
 * dispatcher provider. create stores both providers, and get resolves them in declaration order
 * and passes the results to newInstance, which calls the constructor. The metadata declares
 * Singleton scope and the IoDispatcher qualifier used for the dispatcher dependency.
 */
package com.cydedor.data.datasource.fastCasino.games.network;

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
public final class FastCasinoGamesNetworkDataSource_Factory implements Factory<FastCasinoGamesNetworkDataSource> {
  // This provider is invoked lazily, once per get call.
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FastCasinoGamesNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Builds a new object each time; this class does no memoisation of its own.
  @Override
  public FastCasinoGamesNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static FastCasinoGamesNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FastCasinoGamesNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // Skips the providers entirely and constructs the data source from the two given objects.
  public static FastCasinoGamesNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new FastCasinoGamesNetworkDataSource(apiService, ioDispatcher);
  }
}
