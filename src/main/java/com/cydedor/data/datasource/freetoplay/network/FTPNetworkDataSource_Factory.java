/*
 * Supplies FTPNetworkDataSource instances to Dagger by pairing a FTPExternalApiService provider
 * with a CoroutineDispatcher provider marked with the IoDispatcher qualifier. create() or the
 * constructor stores the providers, and get() resolves them and routes the values through
 * newInstance to the data source constructor.
 */
package com.cydedor.data.datasource.freetoplay.network;

import com.cydedor.data.service.FTPExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FTPNetworkDataSource_Factory implements Factory<FTPNetworkDataSource> {
  private final Provider<FTPExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Providers are stored without null checks, so a null one surfaces as a NullPointerException on
  // the first get().
  public FTPNetworkDataSource_Factory(Provider<FTPExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FTPNetworkDataSource get() {
    // Resolves the API service before the dispatcher on every call and returns a new data source
    // each time.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static FTPNetworkDataSource_Factory create(
      Provider<FTPExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FTPNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static FTPNetworkDataSource newInstance(FTPExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new FTPNetworkDataSource(apiService, ioDispatcher);
  }
}
