/*
 * Builds the Retrofit bound under the MozzAppApiService qualifier. The stored Json, OkHttpClient
 * and MarketConfig providers are resolved only inside get(), and the three values go to
 * NetworkModule.INSTANCE, whose null result is rejected.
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
 * The binding is singleton-scoped, but no instance is kept here. Calling get() twice on this
 * object yields two module calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.MozzAppApiService")
@DaggerGenerated
public final class NetworkModule_ProvideMozzAppRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideMozzAppRetrofit$data_bosnaReleaseFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are resolved left to right. If the MarketConfig provider fails, the Json and
    // client have already been obtained.
    return provideMozzAppRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideMozzAppRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideMozzAppRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  /**
   * Static variant for callers that already hold the three values. A null from the module becomes
   * a NullPointerException.
   */
  public static Retrofit provideMozzAppRetrofit$data_bosnaRelease(Json json, OkHttpClient okHttpClient,
      MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMozzAppRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
