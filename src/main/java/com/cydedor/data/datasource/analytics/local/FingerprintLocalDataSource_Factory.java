/*
 * Supplies FingerprintLocalDataSource instances for Dagger. A SharedPreferences provider and a
 * CoroutineDispatcher provider are stored at construction, and each get call resolves both and
 * builds a new data source through newInstance. The Singleton scope and IoDispatcher qualifier are
 * recorded only as annotation metadata.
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
public final class FingerprintLocalDataSource_Factory implements Factory<FingerprintLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FingerprintLocalDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FingerprintLocalDataSource get() {
    // Every call yields a new object; this factory keeps no instance, so single-instance reuse is
    // not enforced here.
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static FingerprintLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FingerprintLocalDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  // Used by get and usable directly when both dependencies are already at hand.
  public static FingerprintLocalDataSource newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new FingerprintLocalDataSource(sharedPreferences, ioDispatcher);
  }
}
