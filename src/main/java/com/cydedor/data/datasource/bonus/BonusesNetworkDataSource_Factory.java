/*
 * Supplies BonusesNetworkDataSource objects built from a BonusApiService and a CoroutineDispatcher
 * carrying the IoDispatcher qualifier. get() reads both stored providers and passes the values to
 * newInstance(). newInstance() is also public, so the object can be built without going through a
 * provider.
 */
package com.cydedor.data.datasource.bonus;

import com.cydedor.data.service.BonusApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class BonusesNetworkDataSource_Factory implements Factory<BonusesNetworkDataSource> {
  private final Provider<BonusApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BonusesNetworkDataSource_Factory(Provider<BonusApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BonusesNetworkDataSource get() {
    // Providers are read on each call rather than in the constructor, so building the factory
    // never triggers creation of the service or the dispatcher.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static BonusesNetworkDataSource_Factory create(
      Provider<BonusApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BonusesNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static BonusesNetworkDataSource newInstance(BonusApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new BonusesNetworkDataSource(apiService, ioDispatcher);
  }
}
