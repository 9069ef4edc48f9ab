/*
 * Builds the Retrofit for external cashout calls from a Json serializer, a MarketConfig and an
 * OkHttp client supplied by providers, through NetworkModule. Its argument order differs from the
 * other Retrofit factories because config comes before client, which matches this module method's
 * signature.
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
 * Singleton scope keeps one cashout Retrofit in the graph rather than one per injection.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.ExternalCashoutApiService")
@DaggerGenerated
public final class NetworkModule_ProvideCashoutRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The three providers have different element types, so passing them in the wrong order is caught
   * at compile time.
   */
  public NetworkModule_ProvideCashoutRetrofit$data_bosnaReleaseFactory(Provider<Json> jsonProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Uses json, config, client order; copying the client-then-config order from the other
    // Retrofit factories would not compile here.
    return provideCashoutRetrofit$data_bosnaRelease(jsonProvider.get(), marketConfigProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideCashoutRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideCashoutRetrofit$data_bosnaReleaseFactory(jsonProvider, marketConfigProvider, okHttpClientProvider);
  }

  public static Retrofit provideCashoutRetrofit$data_bosnaRelease(Json json, MarketConfig marketConfig,
      OkHttpClient okHttpClient) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCashoutRetrofit$data_bosnaRelease(json, marketConfig, okHttpClient));
  }
}
