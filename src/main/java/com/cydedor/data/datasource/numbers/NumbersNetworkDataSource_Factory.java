/*
 * Makes NumbersNetworkDataSource instances by pairing a NumbersExternalApiService with the
 * CoroutineDispatcher registered under the IoDispatcher qualifier. Both arrive as providers, which
 * the constructor and create() store without calling, so resolving them waits until get().
 */
package com.cydedor.data.datasource.numbers;

import com.cydedor.data.service.NumbersExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class NumbersNetworkDataSource_Factory implements Factory<NumbersNetworkDataSource> {
  private final Provider<NumbersExternalApiService> apiServiceProvider;

  /**
   * The dispatcher key includes the IoDispatcher qualifier recorded in the metadata; an
   * unqualified dispatcher binding would not satisfy it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NumbersNetworkDataSource_Factory(
      Provider<NumbersExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NumbersNetworkDataSource get() {
    // Reads the service provider, then the dispatcher provider, and returns a new data source on
    // every call.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static NumbersNetworkDataSource_Factory create(
      Provider<NumbersExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NumbersNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static NumbersNetworkDataSource newInstance(NumbersExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new NumbersNetworkDataSource(apiService, ioDispatcher);
  }
}
