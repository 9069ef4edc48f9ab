/*
 * Supplies JackpotMillionaireNetworkDataSource instances to Dagger from three providers: a
 * FirebaseApiService, a JackpotMillionaireExternalApiService and a CoroutineDispatcher marked with
 * the IoDispatcher qualifier. The constructor or create() stores them. get() resolves them and
 * passes the values, in that same order, to newInstance and on to the data source constructor.
 */
package com.cydedor.data.datasource.jackpotmillionaire.network;

import com.cydedor.data.service.FirebaseApiService;
import com.cydedor.data.service.JackpotMillionaireExternalApiService;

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
public final class JackpotMillionaireNetworkDataSource_Factory implements Factory<JackpotMillionaireNetworkDataSource> {
  // Argument order is the same in the constructor, create(), newInstance and the data source
  // constructor: Firebase service first, external API service second, dispatcher last.
  private final Provider<FirebaseApiService> firebaseApiServiceProvider;

  private final Provider<JackpotMillionaireExternalApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Providers are kept unresolved and unchecked, so a null provider is noticed only when get()
  // dereferences it.
  public JackpotMillionaireNetworkDataSource_Factory(
      Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<JackpotMillionaireExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.firebaseApiServiceProvider = firebaseApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public JackpotMillionaireNetworkDataSource get() {
    // Resolves the three providers left to right on each call and builds a new data source. If one
    // throws, later providers are not resolved and nothing is built.
    return newInstance(firebaseApiServiceProvider.get(), apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static JackpotMillionaireNetworkDataSource_Factory create(
      Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<JackpotMillionaireExternalApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new JackpotMillionaireNetworkDataSource_Factory(firebaseApiServiceProvider, apiServiceProvider, ioDispatcherProvider);
  }

  // Lets callers holding all three resolved values construct the data source directly, skipping
  // providers.
  public static JackpotMillionaireNetworkDataSource newInstance(
      FirebaseApiService firebaseApiService, JackpotMillionaireExternalApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new JackpotMillionaireNetworkDataSource(firebaseApiService, apiService, ioDispatcher);
  }
}
