/*
 * Builds GreekTomboResultsNetworkDataSource objects from two providers: one for the GreekTombo
 * external API service and one for the coroutine dispatcher tagged as the IO dispatcher. Callers
 * use the constructor or create to set up the factory. They then call get, which takes one value
 * from each provider and hands both to newInstance, the only place that calls the data source
 * constructor.
 */
package com.cydedor.data.datasource.numbers.greekTombo.network.results;

import com.cydedor.data.service.GreekTomboExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * These annotations only record the singleton scope and the IO dispatcher qualifier as metadata.
 * This class still builds a new object on every get call, so any single-instance behaviour must
 * come from whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class GreekTomboResultsNetworkDataSource_Factory implements Factory<GreekTomboResultsNetworkDataSource> {
  private final Provider<GreekTomboExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GreekTomboResultsNetworkDataSource_Factory(
      Provider<GreekTomboExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GreekTomboResultsNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static GreekTomboResultsNetworkDataSource_Factory create(
      Provider<GreekTomboExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GreekTomboResultsNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static GreekTomboResultsNetworkDataSource newInstance(
      GreekTomboExternalApiService apiService, CoroutineDispatcher ioDispatcher) {
    return new GreekTomboResultsNetworkDataSource(apiService, ioDispatcher);
  }
}
