/*
 * Builds FastTicketsLocalDataSource objects for Dagger from a SharedPreferences and a
 * CoroutineDispatcher, each taken from its own Provider. The component hands both Providers to
 * create once, then calls get whenever it needs a data source, and get passes the two freshly
 * fetched values to newInstance, which runs the constructor.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.fastTickets;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope is only recorded here: get builds a new object on every call, so reuse of
 * one instance has to come from the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class FastTicketsLocalDataSource_Factory implements Factory<FastTicketsLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Must supply the dispatcher bound under the IoDispatcher qualifier named in the class
   * annotation.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FastTicketsLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FastTicketsLocalDataSource get() {
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static FastTicketsLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FastTicketsLocalDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  public static FastTicketsLocalDataSource newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new FastTicketsLocalDataSource(sharedPreferences, ioDispatcher);
  }
}
