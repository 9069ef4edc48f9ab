/*
 * Builds BannerNetworkDataSource objects from two injected providers: an API service and a
 * coroutine dispatcher tied to the IoDispatcher qualifier. get() pulls a value from each provider
 * and passes both to newInstance(). The static create() and newInstance() let callers build the
 * factory or the data source directly.
 */
package com.cydedor.data.datasource.banner.network;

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
public final class BannerNetworkDataSource_Factory implements Factory<BannerNetworkDataSource> {
  private final Provider<NewExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BannerNetworkDataSource_Factory(Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BannerNetworkDataSource get() {
    // Both providers are queried on every call, service first, and the result is never stored
    // here, so each call yields a new data source.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static BannerNetworkDataSource_Factory create(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BannerNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static BannerNetworkDataSource newInstance(NewExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new BannerNetworkDataSource(apiService, ioDispatcher);
  }
}
