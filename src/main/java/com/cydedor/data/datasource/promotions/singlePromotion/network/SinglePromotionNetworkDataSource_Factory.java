/*
 * Supplies SinglePromotionNetworkDataSource instances to Dagger. The constructor stores one
 * provider for the API service and one for the coroutine dispatcher tagged with the IoDispatcher
 * qualifier; get pulls a value from each and passes them to newInstance.
 */
package com.cydedor.data.datasource.promotions.singlePromotion.network;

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
public final class SinglePromotionNetworkDataSource_Factory implements Factory<SinglePromotionNetworkDataSource> {
  private final Provider<NewExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SinglePromotionNetworkDataSource_Factory(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call constructs a new data source, since the factory caches nothing, and requests both
   * dependencies again from their providers.
   */
  @Override
  public SinglePromotionNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static SinglePromotionNetworkDataSource_Factory create(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SinglePromotionNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; the arguments go to the
   * constructor in the same order, API service then dispatcher.
   */
  public static SinglePromotionNetworkDataSource newInstance(NewExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new SinglePromotionNetworkDataSource(apiService, ioDispatcher);
  }
}
