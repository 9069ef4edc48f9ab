/*
 * Produces GameConfigNetworkDataSource objects for Dagger from three providers: the game config
 * API service, a MarketConfig, and a coroutine dispatcher bound under the IoDispatcher qualifier.
 * Either create() or the constructor captures the providers once. Each get() resolves all three in
 * that order and hands them to newInstance, which calls the constructor. The factory keeps no
 * result, so this class does not enforce the Singleton scope named in the annotation.
 */
package com.cydedor.data.datasource.sport.gameConfig.network;

import com.cydedor.data.service.GameConfigApiService;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class GameConfigNetworkDataSource_Factory implements Factory<GameConfigNetworkDataSource> {
  private final Provider<GameConfigApiService> apiServiceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * The IoDispatcher qualifier in the class metadata applies to this dispatcher, the only
   * qualified dependency here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GameConfigNetworkDataSource_Factory(Provider<GameConfigApiService> apiServiceProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GameConfigNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), marketConfigProvider.get(), dispatcherProvider.get());
  }

  public static GameConfigNetworkDataSource_Factory create(
      Provider<GameConfigApiService> apiServiceProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GameConfigNetworkDataSource_Factory(apiServiceProvider, marketConfigProvider, dispatcherProvider);
  }

  public static GameConfigNetworkDataSource newInstance(GameConfigApiService apiService,
      MarketConfig marketConfig, CoroutineDispatcher dispatcher) {
    return new GameConfigNetworkDataSource(apiService, marketConfig, dispatcher);
  }
}
