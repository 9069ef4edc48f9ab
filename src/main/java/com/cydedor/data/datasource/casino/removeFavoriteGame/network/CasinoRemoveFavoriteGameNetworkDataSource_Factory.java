/*
 * Builds CasinoRemoveFavoriteGameNetworkDataSource instances for Dagger from two providers, one
 * for CasinoApiService and one for the coroutine dispatcher. get resolves both and hands them to
 * newInstance, which simply invokes the constructor in the same argument order. The metadata
 * records singleton scope and the IoDispatcher qualifier on the dispatcher binding.
 */
package com.cydedor.data.datasource.casino.removeFavoriteGame.network;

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
public final class CasinoRemoveFavoriteGameNetworkDataSource_Factory implements Factory<CasinoRemoveFavoriteGameNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  // This provider must yield the IoDispatcher-qualified dispatcher, because the data source
  // receives whatever it returns unchanged.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoRemoveFavoriteGameNetworkDataSource_Factory(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Each call resolves the service, then the dispatcher, and constructs a new instance without
  // holding a reference to it.
  @Override
  public CasinoRemoveFavoriteGameNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoRemoveFavoriteGameNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoRemoveFavoriteGameNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // This is the single place the constructor is called, so a change to its parameters must be
  // matched here.
  public static CasinoRemoveFavoriteGameNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoRemoveFavoriteGameNetworkDataSource(apiService, ioDispatcher);
  }
}
