/*
 * Builds CasinoPageNetworkDataSource objects for Dagger from a provider of the casino API service
 * and a provider of the IoDispatcher-qualified coroutine dispatcher. The two providers are stored
 * at construction and read only inside get(). As a result, a provider that fails surfaces when a
 * data source is requested, not when the factory is created.
 */
package com.cydedor.data.datasource.casino.page.network;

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
public final class CasinoPageNetworkDataSource_Factory implements Factory<CasinoPageNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoPageNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CasinoPageNetworkDataSource get() {
    // Each call constructs a fresh data source; keeping one instance for the Singleton scope
    // depends on the component that wraps this factory.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoPageNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoPageNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static CasinoPageNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoPageNetworkDataSource(apiService, ioDispatcher);
  }
}
