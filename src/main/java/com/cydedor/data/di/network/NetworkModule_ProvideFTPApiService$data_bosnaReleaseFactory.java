/*
 * Turns a Retrofit instance into an FTPExternalApiService by passing it to NetworkModule.INSTANCE.
 * get() pulls the Retrofit from the stored provider at call time, and the result is checked for
 * null before it is returned.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.FTPExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class NetworkModule_ProvideFTPApiService$data_bosnaReleaseFactory implements Factory<FTPExternalApiService> {
  // Queried on every get(), so each call does a new Retrofit lookup. This factory keeps no cached
  // service; the Singleton scope on the class is only recorded as metadata here.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFTPApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FTPExternalApiService get() {
    return provideFTPApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFTPApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFTPApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  // Static entry for callers that already hold a Retrofit; it skips the provider entirely and
  // throws NullPointerException on a null result.
  public static FTPExternalApiService provideFTPApiService$data_bosnaRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFTPApiService$data_bosnaRelease(retrofit));
  }
}
