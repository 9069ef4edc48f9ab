/*
 * Builds CollectWOFBonusNetworkDataSource objects from a NewExternalApiService provider and a
 * CoroutineDispatcher provider marked with the IoDispatcher qualifier. The constructor keeps both
 * providers without calling them. get() calls each one and hands the results to newInstance(),
 * which invokes the data source constructor directly. create() returns a new factory over the
 * given providers each time it is called.
 */
package com.cydedor.data.datasource.bonus.wheeloffortune.collect;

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
public final class CollectWOFBonusNetworkDataSource_Factory implements Factory<CollectWOFBonusNetworkDataSource> {
  private final Provider<NewExternalApiService> externalApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CollectWOFBonusNetworkDataSource_Factory(
      Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalApiServiceProvider = externalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CollectWOFBonusNetworkDataSource get() {
    // Argument order matters: newInstance() takes the API service first and the dispatcher second,
    // matching the data source constructor. Nothing is cached, so each call returns a new object.
    return newInstance(externalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CollectWOFBonusNetworkDataSource_Factory create(
      Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CollectWOFBonusNetworkDataSource_Factory(externalApiServiceProvider, ioDispatcherProvider);
  }

  public static CollectWOFBonusNetworkDataSource newInstance(
      NewExternalApiService externalApiService, CoroutineDispatcher ioDispatcher) {
    return new CollectWOFBonusNetworkDataSource(externalApiService, ioDispatcher);
  }
}
