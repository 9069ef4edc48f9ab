/*
 * Wires PredefinedTicketsNetworkDataSource for Dagger from two API service types and an I/O
 * CoroutineDispatcher. create stores the three Providers. Each get call then fetches one value
 * from each Provider, in the order old service, current service, dispatcher, and hands them to
 * newInstance. newInstance calls the constructor in that same order. The two services are distinct
 * types, so passing them in swapped positions would not compile.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.sharecode.network;

import com.cydedor.data.service.PredefinedTicketsApiService;
import com.cydedor.data.service.PredefinedTicketsOldApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton is only metadata here; get constructs a new data source every time it runs. Scoping
 * depends on the component that owns the factory. The IoDispatcher qualifier applies to the
 * dispatcher Provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class PredefinedTicketsNetworkDataSource_Factory implements Factory<PredefinedTicketsNetworkDataSource> {
  private final Provider<PredefinedTicketsOldApiService> predefinedTicketsOldApiServiceProvider;

  private final Provider<PredefinedTicketsApiService> predefinedTicketsApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PredefinedTicketsNetworkDataSource_Factory(
      Provider<PredefinedTicketsOldApiService> predefinedTicketsOldApiServiceProvider,
      Provider<PredefinedTicketsApiService> predefinedTicketsApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.predefinedTicketsOldApiServiceProvider = predefinedTicketsOldApiServiceProvider;
    this.predefinedTicketsApiServiceProvider = predefinedTicketsApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PredefinedTicketsNetworkDataSource get() {
    // Reads all three Providers on each call, so a Provider that yields a new object every time
    // gives each data source its own service instances.
    return newInstance(predefinedTicketsOldApiServiceProvider.get(), predefinedTicketsApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static PredefinedTicketsNetworkDataSource_Factory create(
      Provider<PredefinedTicketsOldApiService> predefinedTicketsOldApiServiceProvider,
      Provider<PredefinedTicketsApiService> predefinedTicketsApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PredefinedTicketsNetworkDataSource_Factory(predefinedTicketsOldApiServiceProvider, predefinedTicketsApiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Can be called directly, without Providers, to build the data source from values already in
   * hand, for example in a test.
   */
  public static PredefinedTicketsNetworkDataSource newInstance(
      PredefinedTicketsOldApiService predefinedTicketsOldApiService,
      PredefinedTicketsApiService predefinedTicketsApiService, CoroutineDispatcher ioDispatcher) {
    return new PredefinedTicketsNetworkDataSource(predefinedTicketsOldApiService, predefinedTicketsApiService, ioDispatcher);
  }
}
