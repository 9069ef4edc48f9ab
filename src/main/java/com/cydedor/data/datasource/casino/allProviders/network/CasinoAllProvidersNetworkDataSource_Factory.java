/*
 * Creates CasinoAllProvidersNetworkDataSource objects from a CasinoApiService and a
 * CoroutineDispatcher. The two providers are held as final fields and are read only inside get,
 * which then delegates to the static newInstance. create is a static shortcut to the constructor,
 * so callers can build the factory without calling new.
 */
package com.cydedor.data.datasource.casino.allProviders.network;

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
public final class CasinoAllProvidersNetworkDataSource_Factory implements Factory<CasinoAllProvidersNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoAllProvidersNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // No caching happens here despite the singleton scope metadata, so any reuse of one instance has
  // to come from outside this factory.
  @Override
  public CasinoAllProvidersNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoAllProvidersNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoAllProvidersNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // Needs no provider, so a data source can be built directly from a fixed service and dispatcher.
  public static CasinoAllProvidersNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoAllProvidersNetworkDataSource(apiService, ioDispatcher);
  }
}
