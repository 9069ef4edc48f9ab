/*
 * Creates a PredefinedTicketsApiService from a Retrofit instance by delegating to
 * NetworkModule.INSTANCE. get() resolves the Retrofit provider anew on every call, and nothing
 * here is cached.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.PredefinedTicketsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * It records the ExternalPredefinedTicketsApiService qualifier, which is distinct from the
 * old-tickets one used by the neighbouring factories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.ExternalPredefinedTicketsApiService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidePredefinedTicketsApiService$data_bosnaReleaseFactory implements Factory<PredefinedTicketsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePredefinedTicketsApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PredefinedTicketsApiService get() {
    return providePredefinedTicketsApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePredefinedTicketsApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePredefinedTicketsApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  // Null from the module becomes a NullPointerException through checkNotNullFromProvides.
  public static PredefinedTicketsApiService providePredefinedTicketsApiService$data_bosnaRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePredefinedTicketsApiService$data_bosnaRelease(retrofit));
  }
}
