/*
 * Builds the Retrofit tagged with the RegistrationApiService qualifier, the same qualifier the
 * registration service factory in this package records. A Json, an OkHttpClient and a MarketConfig
 * come from three providers and go to NetworkModule's matching method. get() gathers them and
 * delegates to the static method, which performs the null check. Nothing is cached here, so
 * repeated get() calls build again through the module.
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
@QualifierMetadata("com.cydedor.data.di.network.RegistrationApiService")
@DaggerGenerated
public final class NetworkModule_ProvideRegistrationRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideRegistrationRetrofit$data_bosnaReleaseFactory(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: json, then client, then config. A failing provider
    // stops the ones after it from being called.
    return provideRegistrationRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideRegistrationRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideRegistrationRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  public static Retrofit provideRegistrationRetrofit$data_bosnaRelease(Json json,
      OkHttpClient okHttpClient, MarketConfig marketConfig) {
    // A null from the module becomes a NullPointerException here, never a null Retrofit returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRegistrationRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
