/*
 * Builds the Retrofit tagged with the GeneralApiService qualifier from a Json, an OkHttpClient and
 * a MarketConfig. Each input is taken from its own provider and passed to NetworkModule's matching
 * method. get() and the static method share one path, and the static method is where the result is
 * checked for null. The factory stores only the three providers, so each get() asks the module
 * again.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.GeneralApiService")
@DaggerGenerated
public final class NetworkModule_ProvideRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideRetrofit$data_bosnaReleaseFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in argument order, json, client, config, on every call.
    return provideRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  public static Retrofit provideRetrofit$data_bosnaRelease(Json json, OkHttpClient okHttpClient,
      MarketConfig marketConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
