/*
 * Supplies the Retrofit instance bound under the VerificationApiService qualifier. Providers for
 * Json, OkHttpClient and MarketConfig are captured at construction, by create() or directly. Each
 * get() resolves all three and hands them to NetworkModule.INSTANCE through the static method. The
 * module's result is checked for null, and nothing is cached here, so repeated get() calls each
 * trigger a fresh build by the module.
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
 * Scope and qualifier appear only as metadata, and this class itself does not hold a single shared
 * Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.VerificationApiService")
@DaggerGenerated
public final class NetworkModule_ProvideVerificationRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideVerificationRetrofit$data_bosnaReleaseFactory(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The json, client and config providers are resolved in that order on every call, before
    // provideVerificationRetrofit runs.
    return provideVerificationRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideVerificationRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideVerificationRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  public static Retrofit provideVerificationRetrofit$data_bosnaRelease(Json json,
      OkHttpClient okHttpClient, MarketConfig marketConfig) {
    // A null from the module throws NullPointerException here, so no injection point sees a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVerificationRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
