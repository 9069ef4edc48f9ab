/*
 * Supplies the VerificationExternalApiService bound under the VerificationApiService qualifier.
 * get() resolves a Retrofit from the stored provider and forwards it to the static method. That
 * method asks NetworkModule.INSTANCE for the service and throws if the module returns null. The
 * factory holds only that provider, so nothing is reused between calls.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.VerificationExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.VerificationApiService")
@DaggerGenerated
public final class NetworkModule_ProvideVerificationExternalApiService$data_bosnaReleaseFactory implements Factory<VerificationExternalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVerificationExternalApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerificationExternalApiService get() {
    // Every call re-resolves the Retrofit and asks the module again, so any reuse has to come from
    // the provider or the caller.
    return provideVerificationExternalApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideVerificationExternalApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVerificationExternalApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static VerificationExternalApiService provideVerificationExternalApiService$data_bosnaRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVerificationExternalApiService$data_bosnaRelease(retrofit));
  }
}
