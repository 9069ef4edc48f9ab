/*
 * Builds the Retrofit for the quest API from a Json, an OkHttpClient and a MarketConfig, pulled
 * from three providers and handed to NetworkModule. Its qualifier matches the one on the
 * QuestApiService factory in this package. get() reads all three providers each time and forwards
 * them to the static method. That method can also be called directly with ready values.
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
@QualifierMetadata("com.cydedor.data.di.network.ExternalQuestApiService")
@DaggerGenerated
public final class NetworkModule_ProvideQuestRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideQuestRetrofit$data_bosnaReleaseFactory(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in argument order, first json, then the client, then the config. Every
    // get() asks them again, so nothing is kept between calls.
    return provideQuestRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideQuestRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideQuestRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  public static Retrofit provideQuestRetrofit$data_bosnaRelease(Json json, OkHttpClient okHttpClient,
      MarketConfig marketConfig) {
    // The non-null check turns a null Retrofit from the module into a NullPointerException at this
    // point instead of later in a caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQuestRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
