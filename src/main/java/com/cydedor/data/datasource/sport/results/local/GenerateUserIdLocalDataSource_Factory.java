/*
 * Produces GenerateUserIdLocalDataSource objects for Dagger from SharedPreferences and the
 * dispatcher bound under IoDispatcher. create wraps the two Providers. get pulls one value from
 * each Provider on each call and passes them to newInstance, which is the only place the
 * constructor is called. Resolution is lazy: nothing is fetched until get runs.
 */
package com.cydedor.data.datasource.sport.results.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton tag does not make get return a cached instance; each call creates a new one, and
 * single-instance behaviour comes from the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class GenerateUserIdLocalDataSource_Factory implements Factory<GenerateUserIdLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GenerateUserIdLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GenerateUserIdLocalDataSource get() {
    // The argument order must match newInstance: SharedPreferences first, then dispatcher.
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static GenerateUserIdLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GenerateUserIdLocalDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  public static GenerateUserIdLocalDataSource newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new GenerateUserIdLocalDataSource(sharedPreferences, ioDispatcher);
  }
}
