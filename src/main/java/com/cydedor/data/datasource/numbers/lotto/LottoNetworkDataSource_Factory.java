/*
 * Builds LottoNetworkDataSource objects from three providers: the Lotto external API service, the
 * Firebase API service and the IO-qualified coroutine dispatcher. The providers are held from
 * construction onward, so one factory can produce any number of instances. get resolves the
 * providers, and newInstance calls the constructor.
 */
package com.cydedor.data.datasource.numbers.lotto;

import com.cydedor.data.service.FirebaseApiService;
import com.cydedor.data.service.LottoExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class LottoNetworkDataSource_Factory implements Factory<LottoNetworkDataSource> {
  private final Provider<LottoExternalApiService> apiServiceProvider;

  private final Provider<FirebaseApiService> firebaseApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LottoNetworkDataSource_Factory(Provider<LottoExternalApiService> apiServiceProvider,
      Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.firebaseApiServiceProvider = firebaseApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LottoNetworkDataSource get() {
    // Providers are asked left to right in constructor-parameter order: Lotto service, Firebase
    // service, then dispatcher. If a provider throws, construction stops before any later provider
    // is asked.
    return newInstance(apiServiceProvider.get(), firebaseApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static LottoNetworkDataSource_Factory create(
      Provider<LottoExternalApiService> apiServiceProvider,
      Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LottoNetworkDataSource_Factory(apiServiceProvider, firebaseApiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path that skips the providers, for when all three dependencies are already
   * at hand. get delegates here, so both paths build the object the same way.
   */
  public static LottoNetworkDataSource newInstance(LottoExternalApiService apiService,
      FirebaseApiService firebaseApiService, CoroutineDispatcher ioDispatcher) {
    return new LottoNetworkDataSource(apiService, firebaseApiService, ioDispatcher);
  }
}
