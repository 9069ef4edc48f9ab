/*
 * Supplies the external cashout API service by giving NetworkModule a Retrofit taken from its
 * provider. The shared cashout qualifier connects this service to the Retrofit built by the
 * cashout Retrofit factory, so both resolve against the same cashout-specific binding.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.CashoutApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.ExternalCashoutApiService")
@DaggerGenerated
public final class NetworkModule_ProvideCashoutApiService$data_bosnaReleaseFactory implements Factory<CashoutApiService> {
  /**
   * Resolved anew on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCashoutApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashoutApiService get() {
    return provideCashoutApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCashoutApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCashoutApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static CashoutApiService provideCashoutApiService$data_bosnaRelease(Retrofit retrofit) {
    // Rejects a null from the module with a NullPointerException, so injection fails immediately
    // instead of later.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCashoutApiService$data_bosnaRelease(retrofit));
  }
}
