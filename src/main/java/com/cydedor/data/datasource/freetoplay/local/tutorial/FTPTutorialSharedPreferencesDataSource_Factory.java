/*
 * Supplies FTPTutorialSharedPreferencesDataSource instances to Dagger from a SharedPreferences
 * provider and a CoroutineDispatcher provider marked with the IoDispatcher qualifier. get()
 * resolves both providers and passes the values to newInstance, which calls the data source
 * constructor. create() is the static entry point that wraps the two providers.
 */
package com.cydedor.data.datasource.freetoplay.local.tutorial;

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
public final class FTPTutorialSharedPreferencesDataSource_Factory implements Factory<FTPTutorialSharedPreferencesDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Providers are stored unresolved and unchecked, so a null one passes here and surfaces only as
  // a NullPointerException when get() runs.
  public FTPTutorialSharedPreferencesDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FTPTutorialSharedPreferencesDataSource get() {
    // Resolves both providers on every call, preferences first, and returns a new data source.
    // Nothing is cached here, so any Singleton sharing comes from the component that wraps this
    // factory.
    return newInstance(sharedPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static FTPTutorialSharedPreferencesDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FTPTutorialSharedPreferencesDataSource_Factory(sharedPreferencesProvider, dispatcherProvider);
  }

  // Lets callers that already hold resolved values build the data source directly, bypassing
  // providers.
  public static FTPTutorialSharedPreferencesDataSource newInstance(
      SharedPreferences sharedPreferences, CoroutineDispatcher dispatcher) {
    return new FTPTutorialSharedPreferencesDataSource(sharedPreferences, dispatcher);
  }
}
