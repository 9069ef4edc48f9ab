/*
 * Supplies the analytics API service by taking a Retrofit from its provider and passing it to
 * NetworkModule's matching method. Both get() and the static method go through one null check, so
 * a module that returns null fails when the service is injected rather than on first use. Code
 * that already holds a Retrofit can call the static method directly without building a factory.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.AnalyticsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.AnalyticApiService")
@DaggerGenerated
public final class NetworkModule_ProvideAnalyticsApiService$data_bosnaReleaseFactory implements Factory<AnalyticsApiService> {
  /**
   * The provider is queried on each get(), and this factory caches nothing itself.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAnalyticsApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApiService get() {
    return provideAnalyticsApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAnalyticsApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAnalyticsApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static AnalyticsApiService provideAnalyticsApiService$data_bosnaRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAnalyticsApiService$data_bosnaRelease(retrofit));
  }
}
