/*
 * Supplies the TicketExternalApiService bound under the TicketApiService qualifier. get() takes a
 * Retrofit from the stored provider and passes it to the static method, which asks
 * NetworkModule.INSTANCE for the service and fails on null. Which Retrofit arrives depends
 * entirely on the provider handed to create() or the constructor.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.TicketExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.TicketApiService")
@DaggerGenerated
public final class NetworkModule_ProvideTicketApiService$data_bosnaReleaseFactory implements Factory<TicketExternalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTicketApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketExternalApiService get() {
    // Each get() calls retrofitProvider.get() again and invokes the module again, so no service
    // instance is reused by this class itself.
    return provideTicketApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTicketApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTicketApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static TicketExternalApiService provideTicketApiService$data_bosnaRelease(
      Retrofit retrofit) {
    // A null from the module ends in a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTicketApiService$data_bosnaRelease(retrofit));
  }
}
