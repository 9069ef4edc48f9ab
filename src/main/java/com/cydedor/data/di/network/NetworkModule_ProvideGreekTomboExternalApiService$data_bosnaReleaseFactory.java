/*
 * Supplies GreekTomboExternalApiService under the GeneralApiService qualifier, the same qualifier
 * name that the GameConfigApiService factory in this package records. Both factories hand a
 * Retrofit to NetworkModule.INSTANCE and return its result after a null check.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.GreekTomboExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.GeneralApiService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideGreekTomboExternalApiService$data_bosnaReleaseFactory implements Factory<GreekTomboExternalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGreekTomboExternalApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GreekTomboExternalApiService get() {
    // No caching happens here: two get() calls mean two provider lookups and two module calls.
    return provideGreekTomboExternalApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGreekTomboExternalApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Passes the provider through unchanged; the provider is not queried until get() runs.
    return new NetworkModule_ProvideGreekTomboExternalApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  // Static route for code that already holds a Retrofit; a null from the module throws
  // NullPointerException.
  public static GreekTomboExternalApiService provideGreekTomboExternalApiService$data_bosnaRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGreekTomboExternalApiService$data_bosnaRelease(retrofit));
  }
}
