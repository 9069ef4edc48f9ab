/*
 * Hands out CasinoTransferNetworkDataSource objects built from a CasinoApiService and a coroutine
 * dispatcher, each taken from its own provider. create and the constructor both just keep the
 * providers, and get resolves them and delegates construction to newInstance. The metadata ties
 * the dispatcher to the IoDispatcher qualifier and the object to singleton scope.
 */
package com.cydedor.data.datasource.casino.transfer.network;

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
public final class CasinoTransferNetworkDataSource_Factory implements Factory<CasinoTransferNetworkDataSource> {
  // Dereferenced once per get call, never during construction.
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoTransferNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Every invocation builds a new data source from freshly resolved dependencies.
  @Override
  public CasinoTransferNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoTransferNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoTransferNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // This method is the only path to the constructor, usable with already-built dependencies.
  public static CasinoTransferNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoTransferNetworkDataSource(apiService, ioDispatcher);
  }
}
