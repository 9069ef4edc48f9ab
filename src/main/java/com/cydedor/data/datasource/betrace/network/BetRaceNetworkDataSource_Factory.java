/*
 * Creates BetRaceNetworkDataSource objects from a BetRaceExternalApiService provider and a
 * CoroutineDispatcher provider tied to the IoDispatcher qualifier. The providers are held from
 * construction and read only inside get(), which forwards their values to newInstance(). The
 * static create() and newInstance() methods offer the same two paths without an existing factory
 * instance.
 */
package com.cydedor.data.datasource.betrace.network;

import com.cydedor.data.service.BetRaceExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class BetRaceNetworkDataSource_Factory implements Factory<BetRaceNetworkDataSource> {
  private final Provider<BetRaceExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BetRaceNetworkDataSource_Factory(
      Provider<BetRaceExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BetRaceNetworkDataSource get() {
    // Each call asks both providers again, so whether the service or dispatcher is shared between
    // data sources depends on how those providers are bound.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static BetRaceNetworkDataSource_Factory create(
      Provider<BetRaceExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BetRaceNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static BetRaceNetworkDataSource newInstance(BetRaceExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new BetRaceNetworkDataSource(apiService, ioDispatcher);
  }
}
