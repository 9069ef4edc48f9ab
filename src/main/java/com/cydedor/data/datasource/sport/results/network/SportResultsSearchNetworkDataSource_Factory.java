/*
 * Supplies SportResultsSearchNetworkDataSource to Dagger from a SportApiService and the dispatcher
 * bound under IoDispatcher. create keeps the two Providers. get fetches one value from each on
 * every call and passes them, service then dispatcher, to newInstance, which runs the constructor.
 * Dependencies are therefore resolved lazily, and each call yields a separate object.
 */
package com.cydedor.data.datasource.sport.results.network;

import com.cydedor.data.service.SportApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded Singleton scope is not enforced by this factory; any reuse of one instance must
 * come from the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class SportResultsSearchNetworkDataSource_Factory implements Factory<SportResultsSearchNetworkDataSource> {
  private final Provider<SportApiService> sportApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SportResultsSearchNetworkDataSource_Factory(
      Provider<SportApiService> sportApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sportApiServiceProvider = sportApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SportResultsSearchNetworkDataSource get() {
    return newInstance(sportApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static SportResultsSearchNetworkDataSource_Factory create(
      Provider<SportApiService> sportApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SportResultsSearchNetworkDataSource_Factory(sportApiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Callable without Providers when both dependencies are already at hand.
   */
  public static SportResultsSearchNetworkDataSource newInstance(SportApiService sportApiService,
      CoroutineDispatcher ioDispatcher) {
    return new SportResultsSearchNetworkDataSource(sportApiService, ioDispatcher);
  }
}
