/*
 * Supplies AnalyticsUpdateLocalDataSource instances for Dagger from held SharedPreferences and
 * CoroutineDispatcher providers. Each get call resolves both and constructs through newInstance.
 * The Singleton scope and IoDispatcher qualifier appear only as annotation metadata; the class
 * itself does no scoping or qualifying.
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
public final class AnalyticsUpdateLocalDataSource_Factory implements Factory<AnalyticsUpdateLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AnalyticsUpdateLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AnalyticsUpdateLocalDataSource get() {
    // Resolves preferences first, then the dispatcher, matching the constructor's parameter order;
    // nothing is cached between calls.
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static AnalyticsUpdateLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AnalyticsUpdateLocalDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  // Direct construction path for callers that already have both dependencies and no providers.
  public static AnalyticsUpdateLocalDataSource newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new AnalyticsUpdateLocalDataSource(sharedPreferences, ioDispatcher);
  }
}
