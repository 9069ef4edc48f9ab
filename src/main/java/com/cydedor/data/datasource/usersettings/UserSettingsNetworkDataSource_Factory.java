/*
 * Builds UserSettingsNetworkDataSource objects for Dagger's Factory contract out of two providers:
 * the settings API service and the coroutine dispatcher tagged by the IoDispatcher qualifier.
 * create wraps the providers, get pulls one value from each, and newInstance is the single place
 * the constructor is called, so all construction paths pass the arguments in the same order.
 */
package com.cydedor.data.datasource.usersettings;

import com.cydedor.data.service.UserSettingsExternalApiService;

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
public final class UserSettingsNetworkDataSource_Factory implements Factory<UserSettingsNetworkDataSource> {
  // Queried afresh on each get call, so every data source built receives whatever this provider
  // returns at that moment.
  private final Provider<UserSettingsExternalApiService> userSettingsExternalApiServiceProvider;

  // Supplies the dispatcher named by the qualifier metadata; it is always passed second, after the
  // API service.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserSettingsNetworkDataSource_Factory(
      Provider<UserSettingsExternalApiService> userSettingsExternalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userSettingsExternalApiServiceProvider = userSettingsExternalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserSettingsNetworkDataSource get() {
    return newInstance(userSettingsExternalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static UserSettingsNetworkDataSource_Factory create(
      Provider<UserSettingsExternalApiService> userSettingsExternalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserSettingsNetworkDataSource_Factory(userSettingsExternalApiServiceProvider, ioDispatcherProvider);
  }

  // Static so callers holding ready values can build the object without going through providers.
  public static UserSettingsNetworkDataSource newInstance(
      UserSettingsExternalApiService userSettingsExternalApiService, CoroutineDispatcher ioDispatcher) {
    return new UserSettingsNetworkDataSource(userSettingsExternalApiService, ioDispatcher);
  }
}
