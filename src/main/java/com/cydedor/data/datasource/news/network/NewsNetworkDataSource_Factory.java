/*
 * Produces NewsNetworkDataSource objects from a NewExternalApiService and an
 * IoDispatcher-qualified CoroutineDispatcher, each held as a provider. Building the factory
 * touches neither provider; get() reads both and builds a new data source every time.
 */
package com.cydedor.data.datasource.news.network;

import com.cydedor.data.service.NewExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class NewsNetworkDataSource_Factory implements Factory<NewsNetworkDataSource> {
  private final Provider<NewExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NewsNetworkDataSource_Factory(Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NewsNetworkDataSource get() {
    // Because nothing is memoized, two calls give two distinct data sources unless the caller
    // wraps this factory to keep the Singleton scope.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static NewsNetworkDataSource_Factory create(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NewsNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point for building directly from ready values, bypassing the providers.
   */
  public static NewsNetworkDataSource newInstance(NewExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new NewsNetworkDataSource(apiService, ioDispatcher);
  }
}
