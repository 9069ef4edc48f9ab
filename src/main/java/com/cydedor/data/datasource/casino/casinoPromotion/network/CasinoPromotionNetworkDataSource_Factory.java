/*
 * Produces CasinoPromotionNetworkDataSource objects, each wired to a CasinoApiService and a
 * CoroutineDispatcher pulled from injected providers. Control runs from create or the constructor,
 * which only keep the providers, to get, which resolves them. From there it goes to newInstance,
 * which constructs the data source.
 */
package com.cydedor.data.datasource.casino.casinoPromotion.network;

import com.cydedor.data.service.CasinoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Scope and qualifier here are metadata only, and the factory code below holds no cached instance
 * of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoPromotionNetworkDataSource_Factory implements Factory<CasinoPromotionNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoPromotionNetworkDataSource_Factory(Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Two calls to get give two distinct data sources. The service and dispatcher inside them may
  // still be shared if their providers return the same objects.
  @Override
  public CasinoPromotionNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoPromotionNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoPromotionNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static CasinoPromotionNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoPromotionNetworkDataSource(apiService, ioDispatcher);
  }
}
