/*
 * Builds the Retrofit bound under the LuckySixApiService qualifier from a Json, an OkHttpClient
 * and a MarketConfig. All three are taken from stored providers only when get() runs, and are
 * passed to NetworkModule.INSTANCE.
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
 * The binding is singleton-scoped, yet the class caches nothing, so repeated get() calls each
 * build a new Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.cydedor.data.di.network.LuckySixApiService",
    "com.cydedor.data.di.network.HttpClientLuckySix"
})
@DaggerGenerated
public final class NetworkModule_ProvideLuckySixRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideLuckySixRetrofit$data_bosnaReleaseFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in argument order, Json then OkHttpClient then MarketConfig. An exception
    // from any of them stops the build at that point.
    return provideLuckySixRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideLuckySixRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideLuckySixRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  // Static path that needs no factory instance. A null return from the module is turned into a
  // NullPointerException.
  public static Retrofit provideLuckySixRetrofit$data_bosnaRelease(Json json,
      OkHttpClient okHttpClient, MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLuckySixRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
