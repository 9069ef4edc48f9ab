/*
 * Builds RemoteConfigNetworkDataSource objects for Dagger from two providers: the external API
 * service and a coroutine dispatcher bound under the IoDispatcher qualifier. The constructor
 * stores both providers. Each get() takes one value from each provider and passes them to
 * newInstance, which calls the constructor. The Singleton scope is only recorded in the
 * annotation, and this factory keeps no instance, so every get() yields a new object.
 */
package com.cydedor.data.datasource.remoteConfig.network;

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
public final class RemoteConfigNetworkDataSource_Factory implements Factory<RemoteConfigNetworkDataSource> {
  private final Provider<NewExternalApiService> externalApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RemoteConfigNetworkDataSource_Factory(
      Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalApiServiceProvider = externalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RemoteConfigNetworkDataSource get() {
    // Java evaluates arguments left to right, so the API service is requested before the
    // dispatcher.
    return newInstance(externalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static RemoteConfigNetworkDataSource_Factory create(
      Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RemoteConfigNetworkDataSource_Factory(externalApiServiceProvider, ioDispatcherProvider);
  }

  public static RemoteConfigNetworkDataSource newInstance(NewExternalApiService externalApiService,
      CoroutineDispatcher ioDispatcher) {
    return new RemoteConfigNetworkDataSource(externalApiService, ioDispatcher);
  }
}
