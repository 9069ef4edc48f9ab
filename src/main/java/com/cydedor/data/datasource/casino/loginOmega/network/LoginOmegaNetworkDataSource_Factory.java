/*
 * Assembles a LoginOmegaNetworkDataSource from the casino API service and the
 * IoDispatcher-qualified dispatcher. The constructor and create() only keep the providers, so
 * nothing is resolved until get() runs. get() then resolves both and passes them to newInstance,
 * which constructs a new object each time.
 */
package com.cydedor.data.datasource.casino.loginOmega.network;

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
public final class LoginOmegaNetworkDataSource_Factory implements Factory<LoginOmegaNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoginOmegaNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoginOmegaNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static LoginOmegaNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoginOmegaNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point that skips the providers entirely, so callers already holding both
   * dependencies can build the data source without a Provider wrapper.
   */
  public static LoginOmegaNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new LoginOmegaNetworkDataSource(apiService, ioDispatcher);
  }
}
