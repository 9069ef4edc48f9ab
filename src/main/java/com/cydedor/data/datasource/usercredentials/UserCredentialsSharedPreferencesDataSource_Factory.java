/*
 * Builds UserCredentialsSharedPreferencesDataSource objects from a CredentialStorage, a
 * SharedPreferences instance and a CoroutineDispatcher. Each comes from a provider stored by the
 * constructor or create(); get() resolves all three per call and newInstance() passes them to the
 * constructor in the same order, so the factory holds only providers and never a built object.
 */
package com.cydedor.data.datasource.usercredentials;

import android.content.SharedPreferences;

import com.cydedor.data.support.CredentialStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Of the three dependencies, only the dispatcher has a qualifier type, so the IoDispatcher
 * qualifier recorded here applies to it; the Singleton scope is metadata only.
 */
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
public final class UserCredentialsSharedPreferencesDataSource_Factory implements Factory<UserCredentialsSharedPreferencesDataSource> {
  // Stored as given; a null provider is not caught until get() calls it.
  private final Provider<CredentialStorage> credentialStorageProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserCredentialsSharedPreferencesDataSource_Factory(
      Provider<CredentialStorage> credentialStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.credentialStorageProvider = credentialStorageProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserCredentialsSharedPreferencesDataSource get() {
    // Resolves storage, then preferences, then dispatcher, once each per call, so every call
    // yields a new data source and asks each provider again.
    return newInstance(credentialStorageProvider.get(), sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static UserCredentialsSharedPreferencesDataSource_Factory create(
      Provider<CredentialStorage> credentialStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Returns a new factory on each call rather than a shared one, since its state depends on the
    // providers passed in.
    return new UserCredentialsSharedPreferencesDataSource_Factory(credentialStorageProvider, sharedPreferencesProvider, ioDispatcherProvider);
  }

  public static UserCredentialsSharedPreferencesDataSource newInstance(CredentialStorage credentialStorage,
      SharedPreferences sharedPreferences, CoroutineDispatcher ioDispatcher) {
    // Lets callers that already hold the three values build the data source with no providers at
    // all.
    return new UserCredentialsSharedPreferencesDataSource(credentialStorage, sharedPreferences, ioDispatcher);
  }
}
