/*
 * Produces CasinoTransactionsNetworkDataSource instances for dependency injection. The constructor
 * only stores the service and dispatcher providers. get resolves them in order and delegates to
 * newInstance, which calls the constructor with the results. Singleton scope and the IoDispatcher
 * qualifier appear as metadata on the class.
 */
package com.cydedor.data.datasource.casino.transactions;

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
public final class CasinoTransactionsNetworkDataSource_Factory implements Factory<CasinoTransactionsNetworkDataSource> {
  // The provider is stored untouched; a failure inside it surfaces only when get calls it.
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoTransactionsNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // The service provider is called before the dispatcher provider, and both are queried again on
  // every call.
  @Override
  public CasinoTransactionsNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoTransactionsNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoTransactionsNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // Passes its two arguments unchanged to the constructor and returns the new object.
  public static CasinoTransactionsNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoTransactionsNetworkDataSource(apiService, ioDispatcher);
  }
}
