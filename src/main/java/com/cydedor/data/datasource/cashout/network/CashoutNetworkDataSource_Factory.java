/*
 * Builds CashoutNetworkDataSource objects for the dependency injection graph from two providers,
 * one for the cashout API service and one for an I/O coroutine dispatcher. The constructor and
 * create only store the providers. Nothing is resolved until get runs, which pulls one value from
 * each provider and hands both to newInstance.
 */
package com.cydedor.data.datasource.cashout.network;

import com.cydedor.data.service.CashoutApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata records a singleton scope and the IoDispatcher qualifier, but get itself keeps no
 * instance, so each call builds a new data source.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashoutNetworkDataSource_Factory implements Factory<CashoutNetworkDataSource> {
  private final Provider<CashoutApiService> externalApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CashoutNetworkDataSource_Factory(
      Provider<CashoutApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalApiServiceProvider = externalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CashoutNetworkDataSource get() {
    return newInstance(externalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CashoutNetworkDataSource_Factory create(
      Provider<CashoutApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CashoutNetworkDataSource_Factory(externalApiServiceProvider, ioDispatcherProvider);
  }

  // Arguments pass straight through in constructor order, API service first and dispatcher second.
  public static CashoutNetworkDataSource newInstance(CashoutApiService externalApiService,
      CoroutineDispatcher ioDispatcher) {
    return new CashoutNetworkDataSource(externalApiService, ioDispatcher);
  }
}
