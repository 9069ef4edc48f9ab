/*
 * Produces ContestBiggestOddNetworkDataSource objects that depend on NewExternalApiService and on
 * a coroutine dispatcher supplied under the IoDispatcher qualifier. Construction stores the two
 * providers without reading them. get() resolves both and hands them to newInstance(), which calls
 * the data source constructor with the service first and the dispatcher second.
 */
package com.cydedor.data.datasource.biggestOddCompetition.network;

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
public final class ContestBiggestOddNetworkDataSource_Factory implements Factory<ContestBiggestOddNetworkDataSource> {
  private final Provider<NewExternalApiService> externalApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ContestBiggestOddNetworkDataSource_Factory(
      Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalApiServiceProvider = externalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContestBiggestOddNetworkDataSource get() {
    // This method does not enforce the Singleton scope in the metadata, so every call constructs
    // another data source.
    return newInstance(externalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static ContestBiggestOddNetworkDataSource_Factory create(
      Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Unlike the factories with no dependencies, create() returns a new factory object on each
    // call.
    return new ContestBiggestOddNetworkDataSource_Factory(externalApiServiceProvider, ioDispatcherProvider);
  }

  public static ContestBiggestOddNetworkDataSource newInstance(
      NewExternalApiService externalApiService, CoroutineDispatcher ioDispatcher) {
    return new ContestBiggestOddNetworkDataSource(externalApiService, ioDispatcher);
  }
}
