/*
 * Creates ShareCodeTicketsLocalDataSource objects for Dagger from SharedPreferences and an I/O
 * CoroutineDispatcher. The component keeps both Providers in the factory through create and asks
 * for them again on each get. newInstance is the single place where the constructor runs, so a
 * change to that constructor needs a matching change here.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded Singleton scope does not make get cache anything, because each call constructs
 * another object. The IoDispatcher qualifier tells which dispatcher binding the second Provider
 * must come from.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class ShareCodeTicketsLocalDataSource_Factory implements Factory<ShareCodeTicketsLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ShareCodeTicketsLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ShareCodeTicketsLocalDataSource get() {
    // Each Provider is queried at this point rather than in the constructor, so its dependency is
    // resolved only when a data source is actually requested.
    return newInstance(sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static ShareCodeTicketsLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ShareCodeTicketsLocalDataSource_Factory(sharedPreferencesProvider, ioDispatcherProvider);
  }

  public static ShareCodeTicketsLocalDataSource newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new ShareCodeTicketsLocalDataSource(sharedPreferences, ioDispatcher);
  }
}
