/*
 * Creates CancelWOFBonusNetworkDataSource objects from a NewExternalApiService provider and an
 * IoDispatcher-qualified CoroutineDispatcher provider. The factory only stores the providers.
 * get() resolves both at call time and passes them, service first, to newInstance(), which runs
 * the data source constructor. create() wraps the same two providers in a fresh factory.
 */
package com.cydedor.data.datasource.bonus.wheeloffortune.cancel;

import com.cydedor.data.service.NewExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class CancelWOFBonusNetworkDataSource_Factory implements Factory<CancelWOFBonusNetworkDataSource> {
  private final Provider<NewExternalApiService> externalApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CancelWOFBonusNetworkDataSource_Factory(
      Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalApiServiceProvider = externalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CancelWOFBonusNetworkDataSource get() {
    // Every call produces a distinct data source; nothing in this class keeps an earlier result,
    // despite the Singleton scope recorded on the class.
    return newInstance(externalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CancelWOFBonusNetworkDataSource_Factory create(
      Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CancelWOFBonusNetworkDataSource_Factory(externalApiServiceProvider, ioDispatcherProvider);
  }

  public static CancelWOFBonusNetworkDataSource newInstance(
      NewExternalApiService externalApiService, CoroutineDispatcher ioDispatcher) {
    return new CancelWOFBonusNetworkDataSource(externalApiService, ioDispatcher);
  }
}
