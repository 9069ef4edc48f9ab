/*
 * Creates ExclusionNetworkDataSource instances backed by NewExternalApiService rather than the
 * casino service. It pairs that service with a coroutine dispatcher. get pulls both from their
 * providers and builds the object through newInstance. The class metadata records singleton scope
 * and the IoDispatcher qualifier for the dispatcher.
 */
package com.cydedor.data.datasource.exclusion.network;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExclusionNetworkDataSource_Factory implements Factory<ExclusionNetworkDataSource> {
  // This provider supplies NewExternalApiService, so the binding it is wired to must provide that
  // type.
  private final Provider<NewExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ExclusionNetworkDataSource_Factory(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Resolves the service, then the dispatcher, on every call and returns a new instance each time.
  @Override
  public ExclusionNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static ExclusionNetworkDataSource_Factory create(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ExclusionNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  // Plain constructor delegation: the arguments pass through unchanged.
  public static ExclusionNetworkDataSource newInstance(NewExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new ExclusionNetworkDataSource(apiService, ioDispatcher);
  }
}
