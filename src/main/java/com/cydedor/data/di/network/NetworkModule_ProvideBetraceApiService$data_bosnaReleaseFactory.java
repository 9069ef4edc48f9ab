/*
 * Supplies the BetRace external API service by passing a Retrofit from its provider to
 * NetworkModule's matching method. The qualifier named here also appears on the BetRace Retrofit
 * factory, which links this service to that Retrofit in the graph. A null service from the module
 * is rejected before it reaches anyone who injects it.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.BetRaceExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.BetRaceApiService")
@DaggerGenerated
public final class NetworkModule_ProvideBetraceApiService$data_bosnaReleaseFactory implements Factory<BetRaceExternalApiService> {
  /**
   * Queried on each get(), and nothing is cached in this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBetraceApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BetRaceExternalApiService get() {
    return provideBetraceApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBetraceApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBetraceApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static BetRaceExternalApiService provideBetraceApiService$data_bosnaRelease(
      Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBetraceApiService$data_bosnaRelease(retrofit));
  }
}
