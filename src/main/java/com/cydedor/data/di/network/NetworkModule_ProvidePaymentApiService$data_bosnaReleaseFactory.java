/*
 * Turns a Retrofit instance into a PaymentApiService by delegating to NetworkModule.INSTANCE.
 * get() resolves the Retrofit provider on every call and does not cache the service, even though
 * Singleton appears in the scope metadata.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.PaymentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * One qualifier, GeneralApiService, is recorded, while the retrofit parameter below carries no
 * annotation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.GeneralApiService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidePaymentApiService$data_bosnaReleaseFactory implements Factory<PaymentApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePaymentApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApiService get() {
    return providePaymentApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePaymentApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePaymentApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  // A null from the module causes checkNotNullFromProvides to throw rather than returning null.
  public static PaymentApiService providePaymentApiService$data_bosnaRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaymentApiService$data_bosnaRelease(retrofit));
  }
}
