/*
 * Builds RatingPromptLocalDataSource objects from a SharedPreferences instance and a coroutine
 * dispatcher, each obtained from a provider. get resolves the preferences first, then the
 * dispatcher, and passes both to newInstance for construction. The metadata names singleton scope,
 * and it marks the dispatcher as the IoDispatcher-qualified binding.
 */
package com.cydedor.data.datasource.eventEngine.local;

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
public final class RatingPromptLocalDataSource_Factory implements Factory<RatingPromptLocalDataSource> {
  // The preferences are fetched only when get is called, so this provider is not touched at
  // construction.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RatingPromptLocalDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // No instance is kept: each call yields a new data source over whatever preferences object the
  // provider returns.
  @Override
  public RatingPromptLocalDataSource get() {
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static RatingPromptLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RatingPromptLocalDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  // Forwards both arguments in order to the constructor, for callers holding real instances rather
  // than providers.
  public static RatingPromptLocalDataSource newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new RatingPromptLocalDataSource(sharedPreferences, ioDispatcher);
  }
}
