/*
 * Supplies CasinoLastPlayedGamesNetworkDataSource instances to Dagger, pairing the casino API
 * service with the dispatcher qualified as IoDispatcher. create() only stores the two providers.
 * Each get() then reads them and hands the values to newInstance, which is the single place the
 * constructor is called.
 */
package com.cydedor.data.datasource.casino.lastPlayedGames.network;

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
public final class CasinoLastPlayedGamesNetworkDataSource_Factory implements Factory<CasinoLastPlayedGamesNetworkDataSource> {
  private final Provider<CasinoApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CasinoLastPlayedGamesNetworkDataSource_Factory(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CasinoLastPlayedGamesNetworkDataSource get() {
    // Nothing is cached here, so two get() calls yield two separate data sources; sharing one
    // instance relies on the Singleton scope being applied outside this class.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CasinoLastPlayedGamesNetworkDataSource_Factory create(
      Provider<CasinoApiService> apiServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CasinoLastPlayedGamesNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static CasinoLastPlayedGamesNetworkDataSource newInstance(CasinoApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new CasinoLastPlayedGamesNetworkDataSource(apiService, ioDispatcher);
  }
}
