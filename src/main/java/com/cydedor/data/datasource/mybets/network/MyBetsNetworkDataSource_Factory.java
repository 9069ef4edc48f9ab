/*
 * Assembles MyBetsNetworkDataSource from three inputs: a MyBetsExternalApiService, a
 * PredefinedTicketsOldApiService and a CoroutineDispatcher bound under the IoDispatcher qualifier.
 * The factory only stores the three providers. Each get() pulls one value from each provider and
 * hands them to newInstance, which calls the constructor. This class does not keep a single data
 * source for the Singleton scope shown in the metadata.
 */
package com.cydedor.data.datasource.mybets.network;

import com.cydedor.data.service.MyBetsExternalApiService;
import com.cydedor.data.service.PredefinedTicketsOldApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class MyBetsNetworkDataSource_Factory implements Factory<MyBetsNetworkDataSource> {
  private final Provider<MyBetsExternalApiService> externalApiServiceProvider;

  /**
   * A second API service alongside the external one; both are passed through unchanged, so the
   * data source receives two separate service objects.
   */
  private final Provider<PredefinedTicketsOldApiService> predefinedTicketsOldApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MyBetsNetworkDataSource_Factory(
      Provider<MyBetsExternalApiService> externalApiServiceProvider,
      Provider<PredefinedTicketsOldApiService> predefinedTicketsOldApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalApiServiceProvider = externalApiServiceProvider;
    this.predefinedTicketsOldApiServiceProvider = predefinedTicketsOldApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MyBetsNetworkDataSource get() {
    // Arguments are resolved left to right, so the external service provider is asked first and
    // the dispatcher last; a provider that throws stops construction before the later ones run.
    return newInstance(externalApiServiceProvider.get(), predefinedTicketsOldApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static MyBetsNetworkDataSource_Factory create(
      Provider<MyBetsExternalApiService> externalApiServiceProvider,
      Provider<PredefinedTicketsOldApiService> predefinedTicketsOldApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MyBetsNetworkDataSource_Factory(externalApiServiceProvider, predefinedTicketsOldApiServiceProvider, ioDispatcherProvider);
  }

  public static MyBetsNetworkDataSource newInstance(MyBetsExternalApiService externalApiService,
      PredefinedTicketsOldApiService predefinedTicketsOldApiService, CoroutineDispatcher ioDispatcher) {
    return new MyBetsNetworkDataSource(externalApiService, predefinedTicketsOldApiService, ioDispatcher);
  }
}
