/*
 * Supplies VerificationNetworkDataSource objects to Dagger by pairing a verification API service
 * provider with an IoDispatcher-qualified dispatcher provider. get resolves both providers and
 * forwards the values to newInstance, which both get and outside callers use to run the
 * constructor.
 */
package com.cydedor.data.datasource.verification;

import com.cydedor.data.service.VerificationExternalApiService;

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
public final class VerificationNetworkDataSource_Factory implements Factory<VerificationNetworkDataSource> {
  // Asked for a service on every get call rather than once at construction time.
  private final Provider<VerificationExternalApiService> apiServiceProvider;

  // Provides the dispatcher tagged by the IoDispatcher qualifier; the constructor takes it after
  // the service.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public VerificationNetworkDataSource_Factory(
      Provider<VerificationExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VerificationNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static VerificationNetworkDataSource_Factory create(
      Provider<VerificationExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VerificationNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // Static entry point for building the data source directly from values instead of providers.
  public static VerificationNetworkDataSource newInstance(VerificationExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new VerificationNetworkDataSource(apiService, ioDispatcher);
  }
}
