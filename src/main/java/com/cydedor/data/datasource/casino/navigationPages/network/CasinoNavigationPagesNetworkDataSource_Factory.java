/*
 * Provides CasinoNavigationPagesNetworkDataSource instances to Dagger by combining the casino API
 * service with the dispatcher bound under the IoDispatcher qualifier. get() resolves both
 * providers on every call and forwards them to newInstance, so each call returns a distinct
 * object. The Singleton scope in the metadata is not applied by this class itself.
 */
package com.cydedor.data.datasource.casino.navigationPages.network;

import com.cydedor.data.service.CasinoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class CasinoNavigationPagesNetworkDataSource_Factory implements Factory<CasinoNavigationPagesNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoNavigationPagesNetworkDataSource_Factory(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CasinoNavigationPagesNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Returns a new factory on every call because each one must carry the two providers passed in
   * here.
   */
  public static CasinoNavigationPagesNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoNavigationPagesNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static CasinoNavigationPagesNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoNavigationPagesNetworkDataSource(apiService, ioDispatcher);
  }
}
