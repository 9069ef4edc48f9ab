/*
 * Constructs DominazzijaGamesNetworkDataSource instances from a FirebaseApiService and a
 * CoroutineDispatcher, each supplied through a provider. The providers are stored at construction,
 * resolved in get and passed to newInstance, which calls the data source constructor. The service
 * input here is a FirebaseApiService rather than a casino API service.
 */
package com.cydedor.data.datasource.casino.dominazzija;

import com.cydedor.data.service.FirebaseApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DominazzijaGamesNetworkDataSource_Factory implements Factory<DominazzijaGamesNetworkDataSource> {
  // Holds the FirebaseApiService provider, which get calls before the dispatcher provider.
  private final Provider<FirebaseApiService> firebaseApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DominazzijaGamesNetworkDataSource_Factory(
      Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.firebaseApiServiceProvider = firebaseApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Resolves both providers on every call and returns a new data source that is not cached.
  @Override
  public DominazzijaGamesNetworkDataSource get() {
    return newInstance(firebaseApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static DominazzijaGamesNetworkDataSource_Factory create(
      Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DominazzijaGamesNetworkDataSource_Factory(firebaseApiServiceProvider, ioDispatcherProvider);
  }

  // A direct construction path that skips the providers entirely. The arguments keep the
  // constructor's order.
  public static DominazzijaGamesNetworkDataSource newInstance(FirebaseApiService firebaseApiService,
      CoroutineDispatcher ioDispatcher) {
    return new DominazzijaGamesNetworkDataSource(firebaseApiService, ioDispatcher);
  }
}
