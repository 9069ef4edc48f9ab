/*
 * Builds LocationSharedPreferencesDataSource instances for Dagger from a SharedPreferences
 * provider and a CoroutineDispatcher provider. create() and the public constructor both only store
 * the two providers; nothing is fetched until get() runs.
 */
package com.cydedor.data.datasource.location.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class LocationSharedPreferencesDataSource_Factory implements Factory<LocationSharedPreferencesDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Must be the dispatcher bound under the IoDispatcher qualifier named in the class metadata,
   * because an unqualified CoroutineDispatcher binding is a different key.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LocationSharedPreferencesDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LocationSharedPreferencesDataSource get() {
    // Each call asks both providers again, in argument order, and returns a fresh object; no
    // result is cached here.
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static LocationSharedPreferencesDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LocationSharedPreferencesDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  public static LocationSharedPreferencesDataSource newInstance(
      SharedPreferences sharedPreferences, CoroutineDispatcher ioDispatcher) {
    return new LocationSharedPreferencesDataSource(sharedPreferences, ioDispatcher);
  }
}
