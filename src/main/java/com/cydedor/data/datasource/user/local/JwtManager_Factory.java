/*
 * Creates JwtManager objects from the SharedPreferences supplied by one stored provider. get()
 * resolves the provider on each call and newInstance() passes the value straight to the
 * constructor.
 */
package com.cydedor.data.datasource.user.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means the SharedPreferences dependency carries no qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JwtManager_Factory implements Factory<JwtManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JwtManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JwtManager get() {
    // Builds a new JwtManager on each call, so two calls give two managers over whatever
    // preferences the provider returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static JwtManager_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JwtManager_Factory(sharedPreferencesProvider);
  }

  public static JwtManager newInstance(SharedPreferences sharedPreferences) {
    return new JwtManager(sharedPreferences);
  }
}
