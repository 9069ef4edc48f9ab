/*
 * Creates the JackpotMillionaireExternalApiService under the JackpotMillionaireApiService
 * qualifier by giving a Retrofit to NetworkModule.INSTANCE. get() reads the Retrofit from the
 * provider each time and returns the checked result.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.JackpotMillionaireExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.JackpotMillionaireApiService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideJackpotMillionaireApiService$data_bosnaReleaseFactory implements Factory<JackpotMillionaireExternalApiService> {
  // The factory caches nothing, so at this level the Singleton scope on the class is only
  // metadata; each get() calls the provider and the module again.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideJackpotMillionaireApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JackpotMillionaireExternalApiService get() {
    return provideJackpotMillionaireApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideJackpotMillionaireApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    // A new factory is created on every create() call because each one carries a provider.
    return new NetworkModule_ProvideJackpotMillionaireApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static JackpotMillionaireExternalApiService provideJackpotMillionaireApiService$data_bosnaRelease(
      Retrofit retrofit) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJackpotMillionaireApiService$data_bosnaRelease(retrofit));
  }
}
