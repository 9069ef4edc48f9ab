/*
 * Builds PromotionsNetworkDataSource objects from a NewExternalApiService provider and the
 * IO-qualified coroutine dispatcher provider. get pulls one value from each and forwards them to
 * newInstance. create wraps the constructor for static callers.
 */
package com.cydedor.data.datasource.promotions.promotions.network;

import com.cydedor.data.service.NewExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class PromotionsNetworkDataSource_Factory implements Factory<PromotionsNetworkDataSource> {
  /**
   * Both providers are final and set once in the constructor, so a factory stays tied to the
   * bindings it was created with.
   */
  private final Provider<NewExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PromotionsNetworkDataSource_Factory(Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PromotionsNetworkDataSource get() {
    // Each call yields a new data source; the singleton scope named in the metadata is not applied
    // inside this method.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static PromotionsNetworkDataSource_Factory create(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PromotionsNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static PromotionsNetworkDataSource newInstance(NewExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new PromotionsNetworkDataSource(apiService, ioDispatcher);
  }
}
