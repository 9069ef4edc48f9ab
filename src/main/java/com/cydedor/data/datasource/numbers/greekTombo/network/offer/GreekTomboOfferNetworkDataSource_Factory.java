/*
 * Supplies GreekTomboOfferNetworkDataSource objects built from a GreekTomboExternalApiService and
 * an IoDispatcher-qualified CoroutineDispatcher. The two providers are kept as final fields and
 * read only inside get(), which passes their current values to newInstance. The scope metadata
 * says Singleton, yet this class holds no instance, so each get() yields a separate data source.
 */
package com.cydedor.data.datasource.numbers.greekTombo.network.offer;

import com.cydedor.data.service.GreekTomboExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class GreekTomboOfferNetworkDataSource_Factory implements Factory<GreekTomboOfferNetworkDataSource> {
  private final Provider<GreekTomboExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GreekTomboOfferNetworkDataSource_Factory(
      Provider<GreekTomboExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GreekTomboOfferNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it wraps the two providers in a new factory.
   */
  public static GreekTomboOfferNetworkDataSource_Factory create(
      Provider<GreekTomboExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GreekTomboOfferNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static GreekTomboOfferNetworkDataSource newInstance(
      GreekTomboExternalApiService apiService, CoroutineDispatcher ioDispatcher) {
    return new GreekTomboOfferNetworkDataSource(apiService, ioDispatcher);
  }
}
