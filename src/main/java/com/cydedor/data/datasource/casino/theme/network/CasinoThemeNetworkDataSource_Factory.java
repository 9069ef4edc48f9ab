/*
 * Creates CasinoThemeNetworkDataSource objects on request. It stores a provider for
 * CasinoApiService and one for the dispatcher. get resolves both and forwards them through
 * newInstance to the constructor. The scope metadata names Singleton, and the qualifier metadata
 * names IoDispatcher for the dispatcher argument.
 */
package com.cydedor.data.datasource.casino.theme.network;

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
public final class CasinoThemeNetworkDataSource_Factory implements Factory<CasinoThemeNetworkDataSource> {
  // Resolved lazily on each get call, not at construction.
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoThemeNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Returns a freshly built object per call; any sharing of one instance has to come from outside
  // this class.
  @Override
  public CasinoThemeNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoThemeNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoThemeNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // This path needs no providers: the given service and dispatcher go straight to the constructor,
  // in that order.
  public static CasinoThemeNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoThemeNetworkDataSource(apiService, ioDispatcher);
  }
}
