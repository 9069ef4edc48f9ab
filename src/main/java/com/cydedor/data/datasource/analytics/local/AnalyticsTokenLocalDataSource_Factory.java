/*
 * Supplies AnalyticsTokenLocalDataSource instances for Dagger from a SharedPreferences provider
 * and a CoroutineDispatcher provider. get resolves both and passes them, preferences first, to the
 * constructor through newInstance. The annotations carry a Singleton scope and the IoDispatcher
 * qualifier as metadata only.
 */
package com.cydedor.data.datasource.analytics.local;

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
    "rawtypes"
})
public final class AnalyticsTokenLocalDataSource_Factory implements Factory<AnalyticsTokenLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AnalyticsTokenLocalDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AnalyticsTokenLocalDataSource get() {
    // Builds a fresh object each time; this factory holds no cached instance, so any reuse has to
    // happen outside it.
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static AnalyticsTokenLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AnalyticsTokenLocalDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  // Lets callers that already hold the preferences and dispatcher construct the data source
  // without going through providers.
  public static AnalyticsTokenLocalDataSource newInstance(
      SharedPreferences sharedPreferences, CoroutineDispatcher ioDispatcher) {
    return new AnalyticsTokenLocalDataSource(sharedPreferences, ioDispatcher);
  }
}
