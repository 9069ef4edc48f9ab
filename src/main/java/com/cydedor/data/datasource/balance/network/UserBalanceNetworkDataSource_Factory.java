/*
 * Supplies UserBalanceNetworkDataSource objects built from a NewExternalApiService and an IO
 * CoroutineDispatcher. create wraps two providers, get() resolves them, and newInstance calls the
 * constructor with the resolved values.
 */
package com.cydedor.data.datasource.balance.network;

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
public final class UserBalanceNetworkDataSource_Factory implements Factory<UserBalanceNetworkDataSource> {
  /**
   * Queried first in get(), before the dispatcher, because Java evaluates call arguments left to
   * right.
   */
  private final Provider<NewExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserBalanceNetworkDataSource_Factory(Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserBalanceNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Returns a new factory on each call; it holds both providers but resolves neither.
   */
  public static UserBalanceNetworkDataSource_Factory create(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserBalanceNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Takes values that are already resolved, so it can build a data source without any Provider;
   * get() also delegates here.
   */
  public static UserBalanceNetworkDataSource newInstance(NewExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new UserBalanceNetworkDataSource(apiService, ioDispatcher);
  }
}
