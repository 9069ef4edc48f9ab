/*
 * Supplies the Retrofit for the predefined tickets API by passing a Json, an OkHttpClient and a
 * MarketConfig, each taken from its own Provider, to NetworkModule's matching method. Two paths
 * lead to that method. get() resolves the three providers and forwards them to the static method.
 * The static method can also be called with values already in hand, and it checks that the result
 * is not null. Nothing is cached here, so each get() builds again through the module unless
 * whatever holds this factory keeps the first result.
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
@QualifierMetadata("com.cydedor.data.di.network.ExternalPredefinedTicketsApiService")
@DaggerGenerated
public final class NetworkModule_ProvidePredefinedTicketsRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvidePredefinedTicketsRetrofit$data_bosnaReleaseFactory(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so json is resolved first, then the HTTP client,
    // then the market config. If one provider throws, the later ones are never asked.
    return providePredefinedTicketsRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvidePredefinedTicketsRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvidePredefinedTicketsRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  public static Retrofit providePredefinedTicketsRetrofit$data_bosnaRelease(Json json, OkHttpClient okHttpClient,
      MarketConfig marketConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller ever receives a null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePredefinedTicketsRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
