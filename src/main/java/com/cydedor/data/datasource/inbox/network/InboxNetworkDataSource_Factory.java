/*
 * Supplies InboxNetworkDataSource instances to Dagger by pairing an InboxExternalApiService
 * provider with a CoroutineDispatcher provider marked with the IoDispatcher qualifier. The
 * constructor or create() keeps both providers, and get() resolves them and passes the values
 * through newInstance to the data source constructor.
 */
package com.cydedor.data.datasource.inbox.network;

import com.cydedor.data.service.InboxExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope is only recorded as metadata. This class holds no instance, so sharing
 * relies on the component wrapping the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InboxNetworkDataSource_Factory implements Factory<InboxNetworkDataSource> {
  private final Provider<InboxExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InboxNetworkDataSource_Factory(Provider<InboxExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InboxNetworkDataSource get() {
    // Each call resolves the service, then the dispatcher, and builds a new data source. If either
    // provider throws, no data source is created.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static InboxNetworkDataSource_Factory create(
      Provider<InboxExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InboxNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // Lets callers that already hold a service and a dispatcher build the data source without
  // providers.
  public static InboxNetworkDataSource newInstance(InboxExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new InboxNetworkDataSource(apiService, ioDispatcher);
  }
}
