/*
 * Creates UserCasinoBalanceSharedPreferencesDataSource objects, pairing an Android
 * SharedPreferences instance with the IO CoroutineDispatcher. Each get() call resolves both
 * providers afresh and constructs a new data source. The factory keeps no state beyond the two
 * stored providers.
 */
package com.cydedor.data.datasource.balance.local.casino;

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
public final class UserCasinoBalanceSharedPreferencesDataSource_Factory implements Factory<UserCasinoBalanceSharedPreferencesDataSource> {
  /**
   * Not resolved here; get() asks it for a SharedPreferences each time a data source is built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserCasinoBalanceSharedPreferencesDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserCasinoBalanceSharedPreferencesDataSource get() {
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only captures the providers, so calling it does not yet require a SharedPreferences or
   * dispatcher to exist.
   */
  public static UserCasinoBalanceSharedPreferencesDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserCasinoBalanceSharedPreferencesDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  public static UserCasinoBalanceSharedPreferencesDataSource newInstance(
      SharedPreferences sharedPreferences, CoroutineDispatcher ioDispatcher) {
    return new UserCasinoBalanceSharedPreferencesDataSource(sharedPreferences, ioDispatcher);
  }
}
