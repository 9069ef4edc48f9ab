/*
 * Supplies AnalyticsUpdateNetworkDataSource instances to Dagger, wiring in an AnalyticsApiService
 * and an IO CoroutineDispatcher. The providers are captured once at construction and only queried
 * inside get(), so each call receives whatever values the providers return at that moment.
 */
package com.cydedor.data.datasource.analytics.network;

import com.cydedor.data.service.AnalyticsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class AnalyticsUpdateNetworkDataSource_Factory implements Factory<AnalyticsUpdateNetworkDataSource> {
  private final Provider<AnalyticsApiService> externalApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AnalyticsUpdateNetworkDataSource_Factory(
      Provider<AnalyticsApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalApiServiceProvider = externalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AnalyticsUpdateNetworkDataSource get() {
    return newInstance(externalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static AnalyticsUpdateNetworkDataSource_Factory create(
      Provider<AnalyticsApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AnalyticsUpdateNetworkDataSource_Factory(externalApiServiceProvider, ioDispatcherProvider);
  }

  public static AnalyticsUpdateNetworkDataSource newInstance(AnalyticsApiService externalApiService,
      CoroutineDispatcher ioDispatcher) {
    return new AnalyticsUpdateNetworkDataSource(externalApiService, ioDispatcher);
  }
}
