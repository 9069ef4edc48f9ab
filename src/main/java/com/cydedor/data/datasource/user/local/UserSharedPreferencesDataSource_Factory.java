/*
 * Makes UserSharedPreferencesDataSource objects from a SharedPreferences instance and a
 * CoroutineDispatcher, both read from providers kept since construction. get() resolves them in
 * constructor order and newInstance() calls the constructor, so callers with ready values can skip
 * the providers.
 */
package com.cydedor.data.datasource.user.local;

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
public final class UserSharedPreferencesDataSource_Factory implements Factory<UserSharedPreferencesDataSource> {
  // The preferences provider carries no qualifier; only the dispatcher is tied to the IoDispatcher
  // qualifier recorded above.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserSharedPreferencesDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserSharedPreferencesDataSource get() {
    // The preferences are fetched before the dispatcher, matching the constructor's parameter
    // order; each call yields a new data source.
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static UserSharedPreferencesDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserSharedPreferencesDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  public static UserSharedPreferencesDataSource newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new UserSharedPreferencesDataSource(sharedPreferences, ioDispatcher);
  }
}
