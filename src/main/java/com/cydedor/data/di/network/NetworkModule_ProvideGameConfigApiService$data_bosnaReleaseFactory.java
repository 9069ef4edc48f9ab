/*
 * Creates a GameConfigApiService from a Retrofit through NetworkModule.INSTANCE, under the
 * GeneralApiService qualifier. The result passes a null check before it is returned.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.GameConfigApiService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideGameConfigApiService$data_bosnaReleaseFactory implements Factory<GameConfigApiService> {
  // Resolved on each get(), so the service is built from whatever Retrofit the provider returns at
  // that moment.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGameConfigApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GameConfigApiService get() {
    return provideGameConfigApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGameConfigApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Builds a fresh factory per call; two factories made from the same provider share that
    // provider.
    return new NetworkModule_ProvideGameConfigApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static GameConfigApiService provideGameConfigApiService$data_bosnaRelease(
      Retrofit retrofit) {
    // Throws NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGameConfigApiService$data_bosnaRelease(retrofit));
  }
}
