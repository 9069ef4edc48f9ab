/*
 * Supplies LocaleSettingsLocalDataSource objects to Dagger by taking a SharedPreferences and a
 * CoroutineDispatcher from two providers and passing them to the constructor. The providers are
 * stored when the factory is built and read only when get() runs, so both dependencies are
 * resolved lazily and again on each call.
 */
package com.cydedor.data.datasource.localeSettings.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata records Singleton scope and the IoDispatcher qualifier, but this class keeps no
 * instance itself; reusing one object is left to whoever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class LocaleSettingsLocalDataSource_Factory implements Factory<LocaleSettingsLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LocaleSettingsLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LocaleSettingsLocalDataSource get() {
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static LocaleSettingsLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LocaleSettingsLocalDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  /**
   * Builds directly from values that are already resolved, skipping the providers; get() also goes
   * through here.
   */
  public static LocaleSettingsLocalDataSource newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new LocaleSettingsLocalDataSource(sharedPreferences, ioDispatcher);
  }
}
