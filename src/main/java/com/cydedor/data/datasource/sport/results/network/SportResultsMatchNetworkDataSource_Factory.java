/*
 * Supplies SportResultsMatchNetworkDataSource to Dagger from a SportApiService and the dispatcher
 * bound under IoDispatcher. The component passes the two Providers to create. Each get then reads
 * both Providers and calls newInstance, so each request yields a new data source built from
 * whatever the Providers return at that moment.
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
 * Singleton is recorded here but not enforced by get, which always constructs afresh.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class SportResultsMatchNetworkDataSource_Factory implements Factory<SportResultsMatchNetworkDataSource> {
  private final Provider<SportApiService> sportApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SportResultsMatchNetworkDataSource_Factory(
      Provider<SportApiService> sportApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sportApiServiceProvider = sportApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SportResultsMatchNetworkDataSource get() {
    // Reading the Providers here rather than in the constructor defers creating the service and
    // dispatcher until a data source is requested.
    return newInstance(sportApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static SportResultsMatchNetworkDataSource_Factory create(
      Provider<SportApiService> sportApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SportResultsMatchNetworkDataSource_Factory(sportApiServiceProvider, ioDispatcherProvider);
  }

  /**
   * This is the only place the constructor is called, so a change to its signature needs a
   * matching change here.
   */
  public static SportResultsMatchNetworkDataSource newInstance(SportApiService sportApiService,
      CoroutineDispatcher ioDispatcher) {
    return new SportResultsMatchNetworkDataSource(sportApiService, ioDispatcher);
  }
}
