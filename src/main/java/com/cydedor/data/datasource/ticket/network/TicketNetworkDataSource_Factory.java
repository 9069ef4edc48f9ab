/*
 * Builds TicketNetworkDataSource objects by reading a TicketExternalApiService and a
 * CoroutineDispatcher from two providers that are stored when the factory is made. create() wraps
 * the providers, get() resolves them on each call, and newInstance() runs the constructor for
 * callers that already hold both values.
 */
package com.cydedor.data.datasource.ticket.network;

import com.cydedor.data.service.TicketExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope is only recorded here as metadata; nothing in this class keeps or reuses a
 * built instance.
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
public final class TicketNetworkDataSource_Factory implements Factory<TicketNetworkDataSource> {
  private final Provider<TicketExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TicketNetworkDataSource_Factory(Provider<TicketExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TicketNetworkDataSource get() {
    // Each call asks both providers again and returns a new object; a null provider passed to the
    // constructor fails here with a NullPointerException, not when the factory is made.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static TicketNetworkDataSource_Factory create(
      Provider<TicketExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TicketNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static TicketNetworkDataSource newInstance(TicketExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new TicketNetworkDataSource(apiService, ioDispatcher);
  }
}
