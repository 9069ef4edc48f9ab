/*
 * Produces a NumbersExternalApiService by passing the Retrofit from retrofitProvider to
 * NetworkModule.INSTANCE. A null result is rejected, and the provider is read afresh on every
 * get() rather than at construction.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.NumbersExternalApiService;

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
public final class NetworkModule_ProvideNumbersApiService$data_bosnaReleaseFactory implements Factory<NumbersExternalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNumbersApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NumbersExternalApiService get() {
    // Because get() calls the module each time and keeps nothing, repeated calls can return
    // distinct services.
    return provideNumbersApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideNumbersApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNumbersApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  /**
   * Static form for use without a factory. It throws NullPointerException if the module returns
   * null.
   */
  public static NumbersExternalApiService provideNumbersApiService$data_bosnaRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNumbersApiService$data_bosnaRelease(retrofit));
  }
}
