/*
 * Supplies the SportApiService under the ExternalSportApiService qualifier by resolving a Retrofit
 * from its provider and handing it to NetworkModule. get() reads the provider on every call and
 * keeps no result. The static create and provide methods let the factory or the service be
 * obtained without an existing instance.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.SportApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.ExternalSportApiService")
@DaggerGenerated
public final class NetworkModule_ProvideSportApiService$data_bosnaReleaseFactory implements Factory<SportApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSportApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SportApiService get() {
    return provideSportApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSportApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSportApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static SportApiService provideSportApiService$data_bosnaRelease(Retrofit retrofit) {
    // A null from the module is rejected here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSportApiService$data_bosnaRelease(retrofit));
  }
}
