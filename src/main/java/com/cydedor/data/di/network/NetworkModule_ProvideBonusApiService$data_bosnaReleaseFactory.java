/*
 * Supplies the bonus API service by passing a Retrofit from its provider to NetworkModule. Its
 * qualifier is the general API one, not a bonus-specific one, so it is tied to the general API
 * binding rather than to a dedicated Retrofit like the analytics, BetRace, cashout and casino
 * services.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.BonusApiService;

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
public final class NetworkModule_ProvideBonusApiService$data_bosnaReleaseFactory implements Factory<BonusApiService> {
  /**
   * Read on every get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBonusApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BonusApiService get() {
    return provideBonusApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBonusApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBonusApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static BonusApiService provideBonusApiService$data_bosnaRelease(Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBonusApiService$data_bosnaRelease(retrofit));
  }
}
