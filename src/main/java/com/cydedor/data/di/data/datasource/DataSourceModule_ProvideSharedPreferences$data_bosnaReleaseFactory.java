/*
 * Supplies SharedPreferences built from the application Context. get resolves the Context Provider
 * and passes the Context to DataSourceModule, which creates the preferences, and a null result is
 * rejected. The Singleton scope named in the metadata is enforced by the surrounding component,
 * because this class keeps no instance of its own.
 */
package com.cydedor.data.di.data.datasource;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvideSharedPreferences$data_bosnaReleaseFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideSharedPreferences$data_bosnaReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call resolves the Context again and calls the module again, so any reuse depends on the
    // component's scoping.
    return provideSharedPreferences$data_bosnaRelease(contextProvider.get());
  }

  public static DataSourceModule_ProvideSharedPreferences$data_bosnaReleaseFactory create(
      Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideSharedPreferences$data_bosnaReleaseFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$data_bosnaRelease(Context context) {
    // A null result from the module throws here, so injected SharedPreferences are never null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSharedPreferences$data_bosnaRelease(context));
  }
}
