/*
 * Creates PromotionsBannersNetworkDataSource objects for Dagger from an API service and a
 * coroutine dispatcher, both held as providers. get resolves both providers and passes the values
 * to newInstance, which calls the constructor. The factory keeps no built object, so each get
 * returns a new instance.
 */
package com.cydedor.data.datasource.promotions.promotionsBanners.network;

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
public final class PromotionsBannersNetworkDataSource_Factory implements Factory<PromotionsBannersNetworkDataSource> {
  private final Provider<NewExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PromotionsBannersNetworkDataSource_Factory(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Providers are resolved only at this point, left to right, so the API service is obtained
   * before the dispatcher and nothing is looked up when the factory is built.
   */
  @Override
  public PromotionsBannersNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static PromotionsBannersNetworkDataSource_Factory create(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PromotionsBannersNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static PromotionsBannersNetworkDataSource newInstance(NewExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new PromotionsBannersNetworkDataSource(apiService, ioDispatcher);
  }
}
