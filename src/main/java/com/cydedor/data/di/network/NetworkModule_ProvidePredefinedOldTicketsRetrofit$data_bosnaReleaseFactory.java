/*
 * Builds a Retrofit instance from three inputs resolved by get(): a kotlinx Json, an OkHttpClient
 * and a MarketConfig. They are passed in that order to NetworkModule.INSTANCE, and a null result
 * raises an exception. Each get() queries all three providers again and rebuilds the instance,
 * since the Singleton scope is recorded only as metadata.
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
 * This qualifier is the same one the old predefined-tickets service factory in this package
 * records.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.ExternalPredefinedTicketsOldApiService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidePredefinedOldTicketsRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  // Holds the Kotlin serialization JSON instance, of type Json, used for
  // the converter.
  private final Provider<Json> jsonProvider;

  // Its client is taken as given; this factory adds no interceptors of its own.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvidePredefinedOldTicketsRetrofit$data_bosnaReleaseFactory(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are asked in order: json, client, config. A failure in one leaves the rest
    // unqueried.
    return providePredefinedOldTicketsRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvidePredefinedOldTicketsRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvidePredefinedOldTicketsRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  // A null returned by the module is rejected by checkNotNullFromProvides.
  public static Retrofit providePredefinedOldTicketsRetrofit$data_bosnaRelease(Json json,
      OkHttpClient okHttpClient, MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePredefinedOldTicketsRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
