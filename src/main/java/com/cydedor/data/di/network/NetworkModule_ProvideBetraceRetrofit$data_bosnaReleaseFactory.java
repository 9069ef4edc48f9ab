/*
 * Creates the Retrofit behind the BetRace service from a Json serializer, an OkHttp client and a
 * MarketConfig, all passed to NetworkModule. Only one qualifier is listed here, while the
 * analytics and casino Retrofit factories list two. get() fetches the inputs and delegates to the
 * static method, which can also be called directly with ready objects.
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
 * Singleton scope means the graph keeps one BetRace Retrofit for the component's lifetime instead
 * of rebuilding it for each injection.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.BetRaceApiService")
@DaggerGenerated
public final class NetworkModule_ProvideBetraceRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideBetraceRetrofit$data_bosnaReleaseFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Each direct call to get() draws all three inputs again and asks the module for a new
    // Retrofit.
    return provideBetraceRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideBetraceRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideBetraceRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  public static Retrofit provideBetraceRetrofit$data_bosnaRelease(Json json,
      OkHttpClient okHttpClient, MarketConfig marketConfig) {
    // A null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBetraceRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
