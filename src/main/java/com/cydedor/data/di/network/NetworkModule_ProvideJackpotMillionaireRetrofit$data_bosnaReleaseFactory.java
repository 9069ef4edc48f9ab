/*
 * Builds the Retrofit bound under the JackpotMillionaireApiService qualifier. The constructor and
 * create() only store three providers, so no Json, OkHttpClient or MarketConfig is built until
 * get() runs. get() then resolves all three and hands them to NetworkModule.INSTANCE.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The binding is marked singleton-scoped, but this class keeps no instance. Each get() call asks
 * the module for a fresh Retrofit, so any one-per-component sharing has to come from whatever
 * holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.JackpotMillionaireApiService")
@DaggerGenerated
public final class NetworkModule_ProvideJackpotMillionaireRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideJackpotMillionaireRetrofit$data_bosnaReleaseFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the Json is obtained first and the
    // MarketConfig last. A failure while building any of them is thrown from here, not from
    // construction.
    return provideJackpotMillionaireRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideJackpotMillionaireRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideJackpotMillionaireRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  /**
   * This static form lets callers build the Retrofit without a factory instance. A null from the
   * module throws NullPointerException instead of being handed on.
   */
  public static Retrofit provideJackpotMillionaireRetrofit$data_bosnaRelease(Json json, OkHttpClient okHttpClient,
      MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJackpotMillionaireRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
