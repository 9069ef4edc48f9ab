/*
 * Supplies the external casino API service by passing a Retrofit from its provider to
 * NetworkModule's matching method. The casino qualifier also appears on the casino Retrofit
 * factory, which ties this service to that Retrofit and not to the general or cashout ones.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.CasinoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.ExternalCasinoApiService")
@DaggerGenerated
public final class NetworkModule_ProvideCasinoApiService$data_bosnaReleaseFactory implements Factory<CasinoApiService> {
  /**
   * Looked up on every get(), with no caching here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCasinoApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CasinoApiService get() {
    return provideCasinoApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCasinoApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCasinoApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static CasinoApiService provideCasinoApiService$data_bosnaRelease(Retrofit retrofit) {
    // A null from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCasinoApiService$data_bosnaRelease(retrofit));
  }
}
