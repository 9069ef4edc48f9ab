/*
 * Supplies FTPGameInfoSharedPreferencesDataSource instances to Dagger from a SharedPreferences
 * provider and a CoroutineDispatcher provider marked with the IoDispatcher qualifier. The
 * constructor or create() keeps both providers, and get() resolves them and passes the values to
 * newInstance, which calls the data source constructor.
 */
package com.cydedor.data.datasource.freetoplay.local.gameinfo;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Scope and qualifier are only recorded here as metadata. This class caches nothing, so whether
 * one shared instance exists depends on how the component wraps the factory.
 */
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
public final class FTPGameInfoSharedPreferencesDataSource_Factory implements Factory<FTPGameInfoSharedPreferencesDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FTPGameInfoSharedPreferencesDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FTPGameInfoSharedPreferencesDataSource get() {
    // Each call resolves both providers, preferences first, and builds a new data source. A null
    // provider fails here, not in the constructor.
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static FTPGameInfoSharedPreferencesDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FTPGameInfoSharedPreferencesDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  public static FTPGameInfoSharedPreferencesDataSource newInstance(
      SharedPreferences sharedPreferences, CoroutineDispatcher ioDispatcher) {
    return new FTPGameInfoSharedPreferencesDataSource(sharedPreferences, ioDispatcher);
  }
}
