/*
 * Creates PasswordNetworkDataSource objects from a NewExternalApiService provider and the
 * IO-qualified dispatcher provider. get asks each provider once per call. If a provider returns a
 * new value every time, each data source gets fresh dependencies.
 */
package com.cydedor.data.datasource.password;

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
public final class PasswordNetworkDataSource_Factory implements Factory<PasswordNetworkDataSource> {
  private final Provider<NewExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PasswordNetworkDataSource_Factory(Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PasswordNetworkDataSource get() {
    // Nothing is cached: calling get twice builds two separate data sources, even though the scope
    // metadata names a singleton.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static PasswordNetworkDataSource_Factory create(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PasswordNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static PasswordNetworkDataSource newInstance(NewExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new PasswordNetworkDataSource(apiService, ioDispatcher);
  }
}
