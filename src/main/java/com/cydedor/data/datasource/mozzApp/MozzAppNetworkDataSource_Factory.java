/*
 * Creates MozzAppNetworkDataSource objects by combining a MozzAppExternalApiService from one
 * provider with an IoDispatcher-qualified CoroutineDispatcher from another. The Singleton scope in
 * the metadata is not enforced here: get() constructs a new data source each time it is called.
 */
package com.cydedor.data.datasource.mozzApp;

import com.cydedor.data.service.MozzAppExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class MozzAppNetworkDataSource_Factory implements Factory<MozzAppNetworkDataSource> {
  private final Provider<MozzAppExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MozzAppNetworkDataSource_Factory(Provider<MozzAppExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MozzAppNetworkDataSource get() {
    // The service is fetched before the dispatcher, matching the constructor's parameter order.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static MozzAppNetworkDataSource_Factory create(
      Provider<MozzAppExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MozzAppNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the data source without wrapping them
   * in providers.
   */
  public static MozzAppNetworkDataSource newInstance(MozzAppExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new MozzAppNetworkDataSource(apiService, ioDispatcher);
  }
}
