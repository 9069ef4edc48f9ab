/*
 * Builds AnalyticsTokenNetworkDataSource objects for Dagger from two providers: an
 * AnalyticsApiService and a CoroutineDispatcher. The constructor only stores the providers, and
 * nothing is resolved until get() runs. get() then asks each provider for a value and hands both
 * to newInstance.
 */
package com.cydedor.data.datasource.analytics.network;

import com.cydedor.data.service.AnalyticsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata records Singleton scope and the IoDispatcher qualifier, so the dispatcher provider
 * passed in is expected to be the qualified one. get() itself does no caching and builds a new
 * object on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class AnalyticsTokenNetworkDataSource_Factory implements Factory<AnalyticsTokenNetworkDataSource> {
  private final Provider<AnalyticsApiService> externalApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AnalyticsTokenNetworkDataSource_Factory(
      Provider<AnalyticsApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalApiServiceProvider = externalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AnalyticsTokenNetworkDataSource get() {
    return newInstance(externalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static AnalyticsTokenNetworkDataSource_Factory create(
      Provider<AnalyticsApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AnalyticsTokenNetworkDataSource_Factory(externalApiServiceProvider, ioDispatcherProvider);
  }

  public static AnalyticsTokenNetworkDataSource newInstance(AnalyticsApiService externalApiService,
      CoroutineDispatcher ioDispatcher) {
    return new AnalyticsTokenNetworkDataSource(externalApiService, ioDispatcher);
  }
}
