/*
 * Supplies the UserSettingsExternalApiService bound under the GeneralApiService qualifier. get()
 * resolves a Retrofit from the one stored provider and passes it to the static method. That method
 * gets the service from NetworkModule.INSTANCE and rejects a null result. The factory keeps no
 * service of its own, so each get() goes back to the module.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.UserSettingsExternalApiService;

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
public final class NetworkModule_ProvideUserSettingsApiService$data_bosnaReleaseFactory implements Factory<UserSettingsExternalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserSettingsApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserSettingsExternalApiService get() {
    // The Retrofit used is whatever retrofitProvider yields at call time, and a new module call
    // follows on every invocation.
    return provideUserSettingsApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserSettingsApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserSettingsApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static UserSettingsExternalApiService provideUserSettingsApiService$data_bosnaRelease(
      Retrofit retrofit) {
    // A null service from the module triggers a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserSettingsApiService$data_bosnaRelease(retrofit));
  }
}
