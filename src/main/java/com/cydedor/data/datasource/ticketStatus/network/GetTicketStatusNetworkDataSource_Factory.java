/*
 * Produces GetTicketStatusNetworkDataSource objects from a NewExternalApiService and a
 * CoroutineDispatcher, each read from a provider kept since construction. get() resolves both
 * providers and passes their values to newInstance(), which calls the constructor, while create()
 * is the static entry that builds the factory from the two providers.
 */
package com.cydedor.data.datasource.ticketStatus.network;

import com.cydedor.data.service.NewExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifier applies to the dispatcher dependency, so the dispatcher provider is
 * expected to supply the IoDispatcher-qualified binding; the Singleton scope is recorded without
 * any caching here.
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
public final class GetTicketStatusNetworkDataSource_Factory implements Factory<GetTicketStatusNetworkDataSource> {
  private final Provider<NewExternalApiService> externalApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetTicketStatusNetworkDataSource_Factory(
      Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalApiServiceProvider = externalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetTicketStatusNetworkDataSource get() {
    // Providers are resolved left to right in the constructor's parameter order, once per call, so
    // two calls give two distinct data sources.
    return newInstance(externalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static GetTicketStatusNetworkDataSource_Factory create(
      Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetTicketStatusNetworkDataSource_Factory(externalApiServiceProvider, ioDispatcherProvider);
  }

  public static GetTicketStatusNetworkDataSource newInstance(
      NewExternalApiService externalApiService, CoroutineDispatcher ioDispatcher) {
    return new GetTicketStatusNetworkDataSource(externalApiService, ioDispatcher);
  }
}
