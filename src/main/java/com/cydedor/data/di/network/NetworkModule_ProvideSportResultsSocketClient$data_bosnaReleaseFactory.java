/*
 * Supplies the socket client for sport results. It passes a coroutine dispatcher, a MarketConfig
 * and a Json, each from its own provider, to NetworkModule's matching method. Unlike the Retrofit
 * factories in this package, it takes no OkHttpClient, and its inputs come in a different order.
 * get() and the static method share one path, and the static method checks the result is not null.
 * Nothing is cached here.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.socket.ExternalSocketClient;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

/**
 * Two qualifiers are recorded for this binding: one from the network package and one from the
 * coroutine package.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.cydedor.data.di.network.ExternalSportResultsSocketClient",
    "com.cydedor.data.di.coroutine.IoDispatcher"
})
@DaggerGenerated
public final class NetworkModule_ProvideSportResultsSocketClient$data_bosnaReleaseFactory implements Factory<ExternalSocketClient> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<Json> jsonProvider;

  public NetworkModule_ProvideSportResultsSocketClient$data_bosnaReleaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<Json> jsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ExternalSocketClient get() {
    // Arguments are evaluated left to right: dispatcher first, then market config, then json. A
    // provider that throws stops the later ones from being asked.
    return provideSportResultsSocketClient$data_bosnaRelease(dispatcherProvider.get(), marketConfigProvider.get(), jsonProvider.get());
  }

  public static NetworkModule_ProvideSportResultsSocketClient$data_bosnaReleaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideSportResultsSocketClient$data_bosnaReleaseFactory(dispatcherProvider, marketConfigProvider, jsonProvider);
  }

  public static ExternalSocketClient provideSportResultsSocketClient$data_bosnaRelease(
      CoroutineDispatcher dispatcher, MarketConfig marketConfig, Json json) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller gets a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSportResultsSocketClient$data_bosnaRelease(dispatcher, marketConfig, json));
  }
}
