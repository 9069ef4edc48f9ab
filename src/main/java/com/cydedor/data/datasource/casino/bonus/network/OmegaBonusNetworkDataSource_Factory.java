/*
 * Assembles OmegaBonusNetworkDataSource instances for injection, taking the casino API service and
 * a coroutine dispatcher from providers. get resolves both providers at call time and forwards the
 * results to newInstance. If a provider throws there, get fails without building anything.
 */
package com.cydedor.data.datasource.casino.bonus.network;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OmegaBonusNetworkDataSource_Factory implements Factory<OmegaBonusNetworkDataSource> {
  // The stored reference is final and is read again on every get.
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OmegaBonusNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OmegaBonusNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static OmegaBonusNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OmegaBonusNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // A plain constructor call with the same two values, in the same order that get resolves them.
  public static OmegaBonusNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new OmegaBonusNetworkDataSource(apiService, ioDispatcher);
  }
}
