/*
 * Produces the Retrofit recorded under the FirebaseApiServiceAnnotation qualifier from a kotlinx
 * Json, an OkHttpClient and a MarketConfig. get() resolves all three providers, then calls the
 * static method, which forwards to NetworkModule.INSTANCE and rejects a null result.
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
@QualifierMetadata("com.cydedor.data.di.network.FirebaseApiServiceAnnotation")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideFirebaseRetrofit$data_bosnaReleaseFactory implements Factory<Retrofit> {
  // Stored as providers rather than values, so nothing is built when the factory is constructed.
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public NetworkModule_ProvideFirebaseRetrofit$data_bosnaReleaseFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<MarketConfig> marketConfigProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved left to right, Json first. An exception in one provider means the
    // later ones are not queried.
    return provideFirebaseRetrofit$data_bosnaRelease(jsonProvider.get(), okHttpClientProvider.get(), marketConfigProvider.get());
  }

  public static NetworkModule_ProvideFirebaseRetrofit$data_bosnaReleaseFactory create(
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new NetworkModule_ProvideFirebaseRetrofit$data_bosnaReleaseFactory(jsonProvider, okHttpClientProvider, marketConfigProvider);
  }

  // Can be called directly with ready-made arguments. The parameter order (json, client, config)
  // matches the module method it forwards to.
  public static Retrofit provideFirebaseRetrofit$data_bosnaRelease(Json json, OkHttpClient okHttpClient,
      MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirebaseRetrofit$data_bosnaRelease(json, okHttpClient, marketConfig));
  }
}
