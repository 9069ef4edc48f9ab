/*
 * Supplies LiveCasinoGamesNetworkDataSource instances to Dagger by pairing a CasinoApiService
 * provider with a CoroutineDispatcher provider marked with the IoDispatcher qualifier. The
 * constructor or create() keeps both providers, and get() resolves them and passes the values
 * through newInstance to the data source constructor.
 */
package com.cydedor.data.datasource.liveCasino.games.network;

import com.cydedor.data.service.CasinoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Scope and qualifier appear only as metadata. This class keeps no instance, so single-instance
 * behaviour depends on the component wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LiveCasinoGamesNetworkDataSource_Factory implements Factory<LiveCasinoGamesNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LiveCasinoGamesNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LiveCasinoGamesNetworkDataSource get() {
    // Resolves the service before the dispatcher on every call and returns a new data source. A
    // null provider fails here rather than at construction.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static LiveCasinoGamesNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LiveCasinoGamesNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // Lets callers that already hold both values build the data source without providers.
  public static LiveCasinoGamesNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new LiveCasinoGamesNetworkDataSource(apiService, ioDispatcher);
  }
}
