/*
 * Turns the Retrofit from retrofitProvider into a LottoExternalApiService through
 * NetworkModule.INSTANCE and rejects a null result. The provider is stored at construction and
 * read again on each get(), so nothing is resolved early.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.LottoExternalApiService;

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
public final class NetworkModule_ProvideLottoApiService$data_bosnaReleaseFactory implements Factory<LottoExternalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLottoApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LottoExternalApiService get() {
    // A scoped Retrofit provider would return the same instance each time, but this call itself
    // still invokes the module on every get().
    return provideLottoApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLottoApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLottoApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  /**
   * Static entry that skips the factory. It throws NullPointerException when the module yields
   * null.
   */
  public static LottoExternalApiService provideLottoApiService$data_bosnaRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLottoApiService$data_bosnaRelease(retrofit));
  }
}
