/*
 * Produces ClearCacheSharedPreferencesDataSource instances for Dagger from a SharedPreferences
 * provider and an IoDispatcher-qualified coroutine dispatcher provider. create stores the two
 * providers, and get resolves both and passes them to newInstance, the one place the constructor
 * is invoked.
 */
package com.cydedor.data.datasource.util;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClearCacheSharedPreferencesDataSource_Factory implements Factory<ClearCacheSharedPreferencesDataSource> {
  // Resolved on each get call; this factory keeps no SharedPreferences instance of its own.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // The dispatcher marked by the IoDispatcher qualifier; it is always the second constructor
  // argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ClearCacheSharedPreferencesDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ClearCacheSharedPreferencesDataSource get() {
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static ClearCacheSharedPreferencesDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClearCacheSharedPreferencesDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  // Takes already-resolved values, letting a caller build the data source while skipping the
  // providers entirely.
  public static ClearCacheSharedPreferencesDataSource newInstance(
      SharedPreferences sharedPreferences, CoroutineDispatcher ioDispatcher) {
    return new ClearCacheSharedPreferencesDataSource(sharedPreferences, ioDispatcher);
  }
}
