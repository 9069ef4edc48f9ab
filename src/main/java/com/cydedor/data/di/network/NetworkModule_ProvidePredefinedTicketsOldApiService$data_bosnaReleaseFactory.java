/*
 * Creates a PredefinedTicketsOldApiService from a Retrofit instance by delegating to
 * NetworkModule.INSTANCE. get() resolves the Retrofit provider on each call, and no service
 * instance is retained.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.PredefinedTicketsOldApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This qualifier matches the one recorded by the old predefined-tickets Retrofit factory in this
 * package.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.ExternalPredefinedTicketsOldApiService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidePredefinedTicketsOldApiService$data_bosnaReleaseFactory implements Factory<PredefinedTicketsOldApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePredefinedTicketsOldApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PredefinedTicketsOldApiService get() {
    return providePredefinedTicketsOldApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePredefinedTicketsOldApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePredefinedTicketsOldApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  // Callers holding a Retrofit can use this directly. A null module result throws instead of
  // returning null.
  public static PredefinedTicketsOldApiService providePredefinedTicketsOldApiService$data_bosnaRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePredefinedTicketsOldApiService$data_bosnaRelease(retrofit));
  }
}
