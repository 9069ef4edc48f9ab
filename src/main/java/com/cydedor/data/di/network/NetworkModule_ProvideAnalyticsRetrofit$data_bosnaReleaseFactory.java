/*
 * Builds the Retrofit used for analytics calls by taking a Json serializer, an OkHttp client and a
 * MarketConfig from their providers and handing all three to NetworkModule. The static provide
 * method accepts ready objects, and get() simply feeds it from the providers. The result is
 * null-checked, so a module that returns null throws instead of injecting nothing.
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
 * Two qualifiers are listed because both the returned Retrofit and one of its inputs carry one,
 * which keeps them apart from other bindings of the same types.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.cydedor.data.di.network.AnalyticApiService",
    "com.cydedor.data.di.network.HttpClientAnalytics"
})
@DaggerGenerated
public final class NetworkModule_ProvideAnalyticsRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  // Each provider is resolved lazily, only when get() runs.
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideAnalyticsRetrofit$data_bosnaReleaseFactory(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are fetched in json, client, config order to match the module method's parameters,
    // and each get() call builds from fresh provider lookups.
    return provideAnalyticsRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideAnalyticsRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideAnalyticsRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  public static Retrofit provideAnalyticsRetrofit$data_bosnaRelease(Json json, OkHttpClient okHttpClient,
      MarketConfig marketConfig) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAnalyticsRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
