/*
 * Supplies the RegistrationExternalApiService by resolving a Retrofit from its provider and
 * handing it to NetworkModule. The RegistrationApiService qualifier recorded here also appears on
 * the registration Retrofit factory in this package. The static create and provide methods let the
 * factory or the service be obtained without an existing instance. get() keeps no result of its
 * own.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.RegistrationExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.RegistrationApiService")
@DaggerGenerated
public final class NetworkModule_ProvideRegistrationApiService$data_bosnaReleaseFactory implements Factory<RegistrationExternalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRegistrationApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationExternalApiService get() {
    return provideRegistrationApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRegistrationApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRegistrationApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static RegistrationExternalApiService provideRegistrationApiService$data_bosnaRelease(
      Retrofit retrofit) {
    // Rejects a null from the module with a NullPointerException, so no caller sees a null
    // service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRegistrationApiService$data_bosnaRelease(retrofit));
  }
}
