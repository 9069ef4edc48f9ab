/*
 * Creates TransactionsNetworkDataSource objects from a NewExternalApiService and a
 * CoroutineDispatcher. Both come from providers captured by create() or the constructor; get()
 * pulls a value from each and newInstance() does the actual construction, so the factory holds
 * only the two providers and no built object.
 */
package com.cydedor.data.datasource.transactions.network;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransactionsNetworkDataSource_Factory implements Factory<TransactionsNetworkDataSource> {
  // Held without a null check; a null here surfaces only when get() runs.
  private final Provider<NewExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TransactionsNetworkDataSource_Factory(Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TransactionsNetworkDataSource get() {
    // Every call resolves the providers anew and builds a fresh object; any sharing of one
    // instance must come from the provider wrapping this factory.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static TransactionsNetworkDataSource_Factory create(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TransactionsNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static TransactionsNetworkDataSource newInstance(NewExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new TransactionsNetworkDataSource(apiService, ioDispatcher);
  }
}
