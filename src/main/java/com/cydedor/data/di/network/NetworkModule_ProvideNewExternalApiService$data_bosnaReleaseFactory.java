/*
 * Supplies NewExternalApiService by passing the Retrofit from retrofitProvider to
 * NetworkModule.INSTANCE and rejecting a null result. Nothing is resolved at construction; each
 * get() reads the provider and calls the module again.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.NewExternalApiService;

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
public final class NetworkModule_ProvideNewExternalApiService$data_bosnaReleaseFactory implements Factory<NewExternalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNewExternalApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewExternalApiService get() {
    // The Retrofit is fetched on demand, so the service cannot be created before its client can.
    return provideNewExternalApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideNewExternalApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNewExternalApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  /**
   * Static entry that bypasses the factory instance. A null from the module throws
   * NullPointerException.
   */
  public static NewExternalApiService provideNewExternalApiService$data_bosnaRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNewExternalApiService$data_bosnaRelease(retrofit));
  }
}
