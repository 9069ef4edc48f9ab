/*
 * Builds PromotionsCategoriesNetworkDataSource objects from a NewExternalApiService provider and
 * the IO-qualified coroutine dispatcher provider. The password and promotions factories take the
 * same service type, but each factory asks its own provider. Whether they share one service object
 * therefore depends on what those providers return.
 */
package com.cydedor.data.datasource.promotions.categories.network;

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
public final class PromotionsCategoriesNetworkDataSource_Factory implements Factory<PromotionsCategoriesNetworkDataSource> {
  private final Provider<NewExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PromotionsCategoriesNetworkDataSource_Factory(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PromotionsCategoriesNetworkDataSource get() {
    // One value from each provider goes straight into newInstance on every call. Nothing is kept,
    // so repeated calls return distinct data sources.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static PromotionsCategoriesNetworkDataSource_Factory create(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PromotionsCategoriesNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Usable without providers when both dependencies are already resolved. It only forwards them to
   * the constructor.
   */
  public static PromotionsCategoriesNetworkDataSource newInstance(
      NewExternalApiService apiService, CoroutineDispatcher ioDispatcher) {
    return new PromotionsCategoriesNetworkDataSource(apiService, ioDispatcher);
  }
}
