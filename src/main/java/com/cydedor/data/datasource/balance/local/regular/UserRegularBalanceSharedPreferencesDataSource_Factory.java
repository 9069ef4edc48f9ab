/*
 * Produces UserRegularBalanceSharedPreferencesDataSource objects in the same shape as the casino
 * balance factory. It uses a SharedPreferences provider and an IoDispatcher-qualified
 * CoroutineDispatcher provider, resolved in get() and passed to newInstance.
 */
package com.cydedor.data.datasource.balance.local.regular;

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
public final class UserRegularBalanceSharedPreferencesDataSource_Factory implements Factory<UserRegularBalanceSharedPreferencesDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserRegularBalanceSharedPreferencesDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserRegularBalanceSharedPreferencesDataSource get() {
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static UserRegularBalanceSharedPreferencesDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserRegularBalanceSharedPreferencesDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  /**
   * The argument order matches the constructor, preferences first and dispatcher second. The two
   * parameter types differ, so passing them in the wrong order would not compile.
   */
  public static UserRegularBalanceSharedPreferencesDataSource newInstance(
      SharedPreferences sharedPreferences, CoroutineDispatcher ioDispatcher) {
    return new UserRegularBalanceSharedPreferencesDataSource(sharedPreferences, ioDispatcher);
  }
}
