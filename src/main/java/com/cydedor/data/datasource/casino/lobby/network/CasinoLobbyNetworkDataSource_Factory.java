/*
 * Creates CasinoLobbyNetworkDataSource objects for Dagger's graph, taking the casino API service
 * and the IoDispatcher-qualified coroutine dispatcher through providers. The factory holds no
 * other state. Each get() call yields a new data source, which leaves reuse under the recorded
 * Singleton scope to the component.
 */
package com.cydedor.data.datasource.casino.lobby.network;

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
public final class CasinoLobbyNetworkDataSource_Factory implements Factory<CasinoLobbyNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  /**
   * Refers to the dispatcher bound under the IoDispatcher qualifier named in the metadata above,
   * not to just any CoroutineDispatcher in the graph.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoLobbyNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CasinoLobbyNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoLobbyNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoLobbyNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static CasinoLobbyNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoLobbyNetworkDataSource(apiService, ioDispatcher);
  }
}
