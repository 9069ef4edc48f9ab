/*
 * Builds CasinoGameNetworkDataSource objects for Dagger from two providers: the casino API service
 * and the dispatcher bound under the IoDispatcher qualifier. Dependencies are looked up only when
 * get() runs, not when the factory is built. Every get() constructs a fresh object, so the
 * singleton scope named in the metadata has to be enforced by whatever component wraps this
 * factory.
 */
package com.cydedor.data.datasource.casino.game.network;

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
public final class CasinoGameNetworkDataSource_Factory implements Factory<CasinoGameNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoGameNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CasinoGameNetworkDataSource get() {
    // Both providers are queried on each call, API service first, then dispatcher.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoGameNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoGameNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static CasinoGameNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoGameNetworkDataSource(apiService, ioDispatcher);
  }
}
