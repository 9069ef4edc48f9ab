/*
 * Wraps NetworkModule.INSTANCE to turn the Retrofit from retrofitProvider into a
 * MyBetsExternalApiService, with a null result rejected. The constructor only stores the provider,
 * and each get() reads it and builds through the module again.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.MyBetsExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.MyBetsApiService")
@DaggerGenerated
public final class NetworkModule_ProvideMyBetsApiService$data_bosnaReleaseFactory implements Factory<MyBetsExternalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMyBetsApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyBetsExternalApiService get() {
    // The Retrofit is looked up only at the moment of the call.
    return provideMyBetsApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMyBetsApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMyBetsApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  /**
   * Static form needing no instance. It throws NullPointerException on a null module result.
   */
  public static MyBetsExternalApiService provideMyBetsApiService$data_bosnaRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMyBetsApiService$data_bosnaRelease(retrofit));
  }
}
