/*
 * Builds the Retrofit tagged with the SimulateApiService qualifier, the same qualifier the
 * SportExternalGamesApiService factory in this package records. A Json, an OkHttpClient and a
 * MarketConfig come from three providers and are handed to NetworkModule. get() collects them and
 * delegates to the static method, which checks the result. Each get() builds again through the
 * module, since no field holds a result.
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
@QualifierMetadata("com.cydedor.data.di.network.SimulateApiService")
@DaggerGenerated
public final class NetworkModule_ProvideSimulateRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideSimulateRetrofit$data_bosnaReleaseFactory(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates these left to right, so json is requested first and the market config last.
    // An exception from one provider skips the rest.
    return provideSimulateRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideSimulateRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideSimulateRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  public static Retrofit provideSimulateRetrofit$data_bosnaRelease(Json json,
      OkHttpClient okHttpClient, MarketConfig marketConfig) {
    // Throws a NullPointerException if the module returns null, so no caller receives a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSimulateRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
