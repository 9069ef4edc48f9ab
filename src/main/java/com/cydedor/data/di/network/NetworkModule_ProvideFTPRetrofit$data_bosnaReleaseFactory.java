/*
 * Builds the Retrofit bound under the FTPApiService qualifier from three inputs, a kotlinx Json,
 * an OkHttpClient and a MarketConfig, by handing them to NetworkModule.INSTANCE. The same
 * qualifier name appears on the FTPExternalApiService factory in this package, which takes a
 * Retrofit as its only input.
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
@QualifierMetadata("com.cydedor.data.di.network.FTPApiService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideFTPRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  // The three providers are resolved only when get() runs, never in the constructor.
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideFTPRetrofit$data_bosnaReleaseFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the Json provider is asked first, then the
    // client, then the market config. An exception in an earlier provider stops the later ones
    // from being called.
    return provideFTPRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideFTPRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideFTPRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  // A null result from the module throws NullPointerException here.
  public static Retrofit provideFTPRetrofit$data_bosnaRelease(Json json, OkHttpClient okHttpClient,
      MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFTPRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
