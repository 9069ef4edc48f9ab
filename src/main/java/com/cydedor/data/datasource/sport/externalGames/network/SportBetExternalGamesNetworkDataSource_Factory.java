/*
 * Produces SportBetExternalGamesNetworkDataSource objects for Dagger from a
 * SportExternalGamesApiService provider and a coroutine dispatcher provider bound under the
 * IoDispatcher qualifier. The providers are fixed when the factory is made through create() or the
 * constructor. get() resolves both and forwards them to newInstance, which builds the object.
 * Although the annotation names Singleton scope, nothing here caches, so each get() returns a
 * fresh data source.
 */
package com.cydedor.data.datasource.sport.externalGames.network;

import com.cydedor.data.service.SportExternalGamesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class SportBetExternalGamesNetworkDataSource_Factory implements Factory<SportBetExternalGamesNetworkDataSource> {
  private final Provider<SportExternalGamesApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SportBetExternalGamesNetworkDataSource_Factory(
      Provider<SportExternalGamesApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SportBetExternalGamesNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static SportBetExternalGamesNetworkDataSource_Factory create(
      Provider<SportExternalGamesApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SportBetExternalGamesNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Being static, this lets code that already holds both values build the object without going
   * through providers.
   */
  public static SportBetExternalGamesNetworkDataSource newInstance(
      SportExternalGamesApiService apiService, CoroutineDispatcher ioDispatcher) {
    return new SportBetExternalGamesNetworkDataSource(apiService, ioDispatcher);
  }
}
