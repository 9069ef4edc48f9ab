/*
 * Supplies RegistrationNetworkDataSource instances to Dagger from a RegistrationExternalApiService
 * and a coroutine dispatcher, both reached through providers stored at construction. get resolves
 * the two providers at call time and passes the results to newInstance, which calls the
 * constructor.
 */
package com.cydedor.data.datasource.registration.network;

import com.cydedor.data.service.RegistrationExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class RegistrationNetworkDataSource_Factory implements Factory<RegistrationNetworkDataSource> {
  private final Provider<RegistrationExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RegistrationNetworkDataSource_Factory(
      Provider<RegistrationExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Builds a new data source on every call, since no instance is cached here, and fetches the
   * service before the dispatcher because Java evaluates arguments left to right.
   */
  @Override
  public RegistrationNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static RegistrationNetworkDataSource_Factory create(
      Provider<RegistrationExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RegistrationNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Usable without providers when the service and dispatcher are already at hand.
   */
  public static RegistrationNetworkDataSource newInstance(RegistrationExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new RegistrationNetworkDataSource(apiService, ioDispatcher);
  }
}
