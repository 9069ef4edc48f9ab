/*
 * Supplies a SportExternalGamesApiService under the SimulateApiService qualifier by resolving a
 * Retrofit and passing it to NetworkModule. The same qualifier is recorded on the simulate
 * Retrofit factory in this package. get() asks the Retrofit provider anew on each call and keeps
 * nothing. The static methods give the factory or the service without an instance.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.SportExternalGamesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.SimulateApiService")
@DaggerGenerated
public final class NetworkModule_ProvideSimulateApiService$data_bosnaReleaseFactory implements Factory<SportExternalGamesApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSimulateApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SportExternalGamesApiService get() {
    return provideSimulateApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSimulateApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSimulateApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static SportExternalGamesApiService provideSimulateApiService$data_bosnaRelease(
      Retrofit retrofit) {
    // A null service returned by the module is turned into a NullPointerException here, before any
    // caller can use it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSimulateApiService$data_bosnaRelease(retrofit));
  }
}
