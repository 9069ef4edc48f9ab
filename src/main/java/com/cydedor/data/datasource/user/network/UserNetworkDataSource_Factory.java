/*
 * Creates UserNetworkDataSource objects from three stored providers: a NewExternalApiService, a
 * kotlinx.serialization Json instance and a CoroutineDispatcher. get() resolves all three on every
 * call and passes them in that order to newInstance(), which runs the constructor; create() just
 * wraps the providers, so the factory holds no other state.
 */
package com.cydedor.data.datasource.user.network;

import com.cydedor.data.service.NewExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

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
public final class UserNetworkDataSource_Factory implements Factory<UserNetworkDataSource> {
  private final Provider<NewExternalApiService> apiServiceProvider;

  // Supplies the Json instance the data source receives alongside the API service.
  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserNetworkDataSource_Factory(Provider<NewExternalApiService> apiServiceProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserNetworkDataSource get() {
    // Resolves the API service, then the Json instance, then the dispatcher, matching the
    // constructor's parameter order; a null provider fails here with a NullPointerException.
    return newInstance(apiServiceProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static UserNetworkDataSource_Factory create(Provider<NewExternalApiService> apiServiceProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserNetworkDataSource_Factory(apiServiceProvider, jsonProvider, ioDispatcherProvider);
  }

  public static UserNetworkDataSource newInstance(NewExternalApiService apiService, Json json,
      CoroutineDispatcher ioDispatcher) {
    // Usable directly when all three values are already at hand, with no providers involved.
    return new UserNetworkDataSource(apiService, json, ioDispatcher);
  }
}
