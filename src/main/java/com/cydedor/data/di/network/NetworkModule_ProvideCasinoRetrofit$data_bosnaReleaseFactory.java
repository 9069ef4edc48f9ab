/*
 * Builds the Retrofit for external casino calls by handing a Json serializer, an OkHttp client and
 * a MarketConfig from their providers to NetworkModule. It mirrors the analytics Retrofit factory,
 * including two listed qualifiers, but its client qualifier is the casino one. The static method
 * can be used directly with ready objects.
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
 * Two qualifiers are listed because the returned Retrofit and one input each carry one, which
 * separates this client and Retrofit from other bindings of the same types.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.cydedor.data.di.network.ExternalCasinoApiService",
    "com.cydedor.data.di.network.HttpClientCasino"
})
@DaggerGenerated
public final class NetworkModule_ProvideCasinoRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  // Providers are resolved only when get() runs.
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideCasinoRetrofit$data_bosnaReleaseFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Inputs are fetched in json, client, config order to match the module method, and each get()
    // starts from fresh lookups.
    return provideCasinoRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideCasinoRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideCasinoRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  public static Retrofit provideCasinoRetrofit$data_bosnaRelease(Json json,
      OkHttpClient okHttpClient, MarketConfig marketConfig) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCasinoRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
