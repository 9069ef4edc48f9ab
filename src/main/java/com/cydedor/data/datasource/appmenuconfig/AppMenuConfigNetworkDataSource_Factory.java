/*
 * Builds AppMenuConfigNetworkDataSource objects from a FirebaseApiService and an IO
 * CoroutineDispatcher. The static create method wraps the two providers in a new factory. That
 * factory's get() resolves both providers and passes the values to newInstance, which calls the
 * constructor.
 */
package com.cydedor.data.datasource.appmenuconfig;

import com.cydedor.data.service.FirebaseApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton scope is only recorded here, not enforced: get() returns a new instance every time, so
 * reuse depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class AppMenuConfigNetworkDataSource_Factory implements Factory<AppMenuConfigNetworkDataSource> {
  private final Provider<FirebaseApiService> firebaseApiServiceProvider;

  /**
   * Expected to be the provider bound under the IoDispatcher qualifier named in the metadata
   * above.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppMenuConfigNetworkDataSource_Factory(
      Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.firebaseApiServiceProvider = firebaseApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppMenuConfigNetworkDataSource get() {
    return newInstance(firebaseApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static AppMenuConfigNetworkDataSource_Factory create(
      Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppMenuConfigNetworkDataSource_Factory(firebaseApiServiceProvider, ioDispatcherProvider);
  }

  public static AppMenuConfigNetworkDataSource newInstance(FirebaseApiService firebaseApiService,
      CoroutineDispatcher ioDispatcher) {
    return new AppMenuConfigNetworkDataSource(firebaseApiService, ioDispatcher);
  }
}
