/*
 * Supplies SimulateLocalDataSource objects to Dagger, pairing SharedPreferences with the coroutine
 * dispatcher bound under the IoDispatcher qualifier. Either create() or the constructor captures
 * both providers. get() resolves them and hands the values to newInstance, the one place that
 * calls the constructor. The Singleton scope appears only as metadata here, since the factory
 * holds no built object.
 */
package com.cydedor.data.datasource.sport.externalGames.local;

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
public final class SimulateLocalDataSource_Factory implements Factory<SimulateLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SimulateLocalDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SimulateLocalDataSource get() {
    // Both providers are queried on every call, so each call builds a new data source unless the
    // caller keeps the result.
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static SimulateLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SimulateLocalDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  public static SimulateLocalDataSource newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new SimulateLocalDataSource(sharedPreferences, ioDispatcher);
  }
}
