/*
 * Creates CasinoPagePaginatedNetworkDataSource instances for Dagger, wiring in the casino API
 * service and the coroutine dispatcher qualified as IoDispatcher. create() wraps the two providers
 * in a new factory. get() resolves them in order, API service then dispatcher, and newInstance
 * runs the constructor.
 */
package com.cydedor.data.datasource.casino.pagePaginated.network;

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
public final class CasinoPagePaginatedNetworkDataSource_Factory implements Factory<CasinoPagePaginatedNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoPagePaginatedNetworkDataSource_Factory(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CasinoPagePaginatedNetworkDataSource get() {
    // No result is cached, so repeated calls produce separate data sources; the Singleton scope
    // recorded above must be honoured by the component.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoPagePaginatedNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoPagePaginatedNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Usable without Dagger by passing both dependencies directly.
   */
  public static CasinoPagePaginatedNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoPagePaginatedNetworkDataSource(apiService, ioDispatcher);
  }
}
