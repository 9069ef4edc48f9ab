/*
 * Creates SportResultsNetworkDataSource objects for Dagger from a SportApiService and an
 * IoDispatcher-qualified CoroutineDispatcher. create stores both Providers. get resolves them on
 * each call and hands them to newInstance, which calls the constructor. No instance is cached by
 * this class.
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
 * The Singleton scope is only metadata; keeping one shared data source is left to the component
 * wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class SportResultsNetworkDataSource_Factory implements Factory<SportResultsNetworkDataSource> {
  /**
   * Despite its name, this Provider supplies a SportApiService, the same type the other sport
   * result network factories take.
   */
  private final Provider<SportApiService> externalApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SportResultsNetworkDataSource_Factory(Provider<SportApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalApiServiceProvider = externalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SportResultsNetworkDataSource get() {
    // Both values are fetched per call, so each new data source gets whatever the Providers return
    // at that time.
    return newInstance(externalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static SportResultsNetworkDataSource_Factory create(
      Provider<SportApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SportResultsNetworkDataSource_Factory(externalApiServiceProvider, ioDispatcherProvider);
  }

  public static SportResultsNetworkDataSource newInstance(SportApiService externalApiService,
      CoroutineDispatcher ioDispatcher) {
    return new SportResultsNetworkDataSource(externalApiService, ioDispatcher);
  }
}
