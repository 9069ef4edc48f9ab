/*
 * Produces a MozzAppExternalApiService from the Retrofit given by retrofitProvider, by way of
 * NetworkModule.INSTANCE, and refuses a null result. The provider is held unchanged and consulted
 * anew on every get(), so the Retrofit is not built before a service is requested.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.MozzAppExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.MozzAppApiService")
@DaggerGenerated
public final class NetworkModule_ProvideMozzAppExternalApiService$data_bosnaReleaseFactory implements Factory<MozzAppExternalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMozzAppExternalApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MozzAppExternalApiService get() {
    // Each call reaches the module again; this class holds no cached service.
    return provideMozzAppExternalApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMozzAppExternalApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMozzAppExternalApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance. It throws NullPointerException if the module returns null.
   */
  public static MozzAppExternalApiService provideMozzAppExternalApiService$data_bosnaRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMozzAppExternalApiService$data_bosnaRelease(retrofit));
  }
}
