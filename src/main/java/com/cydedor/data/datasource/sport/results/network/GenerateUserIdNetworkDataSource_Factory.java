/*
 * Provides GenerateUserIdNetworkDataSource to Dagger by combining a NewExternalApiService with the
 * IoDispatcher-qualified CoroutineDispatcher. create captures the two Providers. get fetches each
 * one once per call and forwards the pair to newInstance, which invokes the constructor.
 * Dependencies are resolved only when get runs, not when the factory is built.
 */
package com.cydedor.data.datasource.sport.results.network;

import com.cydedor.data.service.NewExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Scope and qualifier are stored as metadata only. get still constructs a new object every time,
 * and caching is up to the component that owns this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class GenerateUserIdNetworkDataSource_Factory implements Factory<GenerateUserIdNetworkDataSource> {
  private final Provider<NewExternalApiService> newExternalApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GenerateUserIdNetworkDataSource_Factory(
      Provider<NewExternalApiService> newExternalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.newExternalApiServiceProvider = newExternalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GenerateUserIdNetworkDataSource get() {
    // Service first, dispatcher second, matching the parameter order of newInstance.
    return newInstance(newExternalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static GenerateUserIdNetworkDataSource_Factory create(
      Provider<NewExternalApiService> newExternalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GenerateUserIdNetworkDataSource_Factory(newExternalApiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Builds the data source from values already in hand, bypassing the Providers, for example when
   * a test passes its own service and dispatcher.
   */
  public static GenerateUserIdNetworkDataSource newInstance(
      NewExternalApiService newExternalApiService, CoroutineDispatcher ioDispatcher) {
    return new GenerateUserIdNetworkDataSource(newExternalApiService, ioDispatcher);
  }
}
