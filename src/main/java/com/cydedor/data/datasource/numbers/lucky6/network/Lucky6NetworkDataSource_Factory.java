/*
 * Supplies Lucky6NetworkDataSource instances by combining a Lucky6 external API service with the
 * IO-qualified coroutine dispatcher. get resolves both providers and forwards the values to
 * newInstance, which holds the only constructor call.
 */
package com.cydedor.data.datasource.numbers.lucky6.network;

import com.cydedor.data.service.Lucky6ExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class Lucky6NetworkDataSource_Factory implements Factory<Lucky6NetworkDataSource> {
  private final Provider<Lucky6ExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Providers are stored as given, with no checks. A null provider only shows up when get
   * dereferences it, throwing a NullPointerException there rather than here.
   */
  public Lucky6NetworkDataSource_Factory(
      Provider<Lucky6ExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public Lucky6NetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order. Each call returns a new
   * factory that holds the same two providers.
   */
  public static Lucky6NetworkDataSource_Factory create(
      Provider<Lucky6ExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new Lucky6NetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static Lucky6NetworkDataSource newInstance(Lucky6ExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new Lucky6NetworkDataSource(apiService, ioDispatcher);
  }
}
