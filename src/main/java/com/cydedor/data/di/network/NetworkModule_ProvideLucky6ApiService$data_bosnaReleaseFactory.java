/*
 * Creates a Lucky6ExternalApiService by passing the Retrofit from retrofitProvider to
 * NetworkModule.INSTANCE, with the null result rejected. Construction only keeps the provider, and
 * each get() reads it and calls the module again.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.Lucky6ExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.LuckySixApiService")
@DaggerGenerated
public final class NetworkModule_ProvideLucky6ApiService$data_bosnaReleaseFactory implements Factory<Lucky6ExternalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLucky6ApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Lucky6ExternalApiService get() {
    // The Retrofit is resolved lazily, at the moment a service is requested.
    return provideLucky6ApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLucky6ApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLucky6ApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  /**
   * Callable without an instance. A null from the module throws NullPointerException.
   */
  public static Lucky6ExternalApiService provideLucky6ApiService$data_bosnaRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLucky6ApiService$data_bosnaRelease(retrofit));
  }
}
